/*
 * Turns text into pinyin. When a keyword trie and a selector are both given, dictionary words are
 * read as one unit and every other character is converted on its own. convertText picks the
 * matches, sorts them by start and walks the text, and toPinyin looks a whole word up in the first
 * source whose word set holds it.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.ahocorasick.trie.Emit;
import org.ahocorasick.trie.Trie;

final class PinyinFormatter {
  private PinyinFormatter() {
  }

  /**
   * 返回传入字符串的汉字拼音
   *
   * @return 返回汉字拼音
   */
  static String[] toPinyin(String chineseStr, List<PinyinSource> pinyinSources) {
    // Sources are tried in list order, so the first source holding the word wins. Null sources and
    // null word sets are skipped, and a word found in none of them throws
    // IllegalArgumentException.
    if (pinyinSources != null) {
      for (PinyinSource source : pinyinSources) {
        if (source != null) {
          if (source.words() != null && source.words().contains(chineseStr)) {
            return source.toPinyin(chineseStr);
          }
        }
      }
    }
    throw new IllegalArgumentException("No pinyin dict contains word: " + chineseStr);
  }

  static String convertText(String text,
                            Trie selector,
                            List<PinyinSource> pinyinSources,
                            String separator,
                            Selector KeywordSelector) {
    if (text == null || text.length() == 0) {
      return text;
    }
    if (selector != null && KeywordSelector != null) {
      // 把text转换为匹配字符串列表
      Collection<Emit> rangeLen = selector.parseText(text);
      // 选择最适合的匹配字符串
      List<Emit> keywordSpans = KeywordSelector.select(rangeLen);
      // Matches are ordered by start, with the longest first on an equal start, so the walk meets
      // them in text order.
      Collections.sort(keywordSpans, MATCH_ORDER);
      StringBuffer pinyin = new StringBuffer();
      // With separator " " and a 3-character text whose word match covers indices 0 and 1, the
      // output is the word's syllables in upper case, joined by spaces, then a space, then
      // character 2's pinyin. No separator follows the last character.
      for (int i = 0, j = 0; i < text.length(); ) {
        if (j < keywordSpans.size() && i == keywordSpans.get(j).getStart()) {
          String[] pys = toPinyin(keywordSpans.get(j).getKeyword(), pinyinSources);
          for (int k = 0; k < pys.length; k++) {
            pinyin.append(pys[k].toUpperCase());
            if (k != pys.length - 1) {
              pinyin.append(separator);
            }
          }
          i += keywordSpans.get(j).size();
          j++;
        } else {
          pinyin.append(PinyinConverter.toPinyin(text.charAt(i)));
          i++;
        }
        if (i != text.length()) {
          pinyin.append(separator);
        }
      }
      return pinyin.toString();
    } else {
      // Without both a trie and a selector, every character is converted on its own and joined by
      // the separator.
      StringBuffer pinyin = new StringBuffer();
      for (int i = 0; i < text.length(); i++) {
        pinyin.append(PinyinConverter.toPinyin(text.charAt(i)));
        if (i != text.length() - 1) {
          pinyin.append(separator);
        }
      }
      return pinyin.toString();
    }
  }

  static final MatchOrderComparator MATCH_ORDER = new MatchOrderComparator();

  static final class MatchOrderComparator implements Comparator<Emit> {

    @Override
    public int compare(Emit o1, Emit o2) {
      if (o1.getStart() == o2.getStart()) {
        if (o1.size() < o2.size()) {
          return 1;
        } else if (o1.size() == o2.size()) {
          return 0;
        } else {
          return -1;
        }
      } else {
        if (o1.getStart() >= o2.getStart()) {
          if (o1.getStart() == o2.getStart()) {
            return 0;
          } else {
            return 1;
          }
        } else {
          return -1;
        }
      }
    }
  }
}
