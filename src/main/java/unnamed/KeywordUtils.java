/*
 * Builds an Aho-Corasick trie from the words of all given pinyin sources, skipping null sources
 * and null word lists.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.ahocorasick.trie.Trie;

final class KeywordUtils {
    private KeywordUtils() {
    }

    static Trie buildKeywords(List<PinyinSource> pinyinSources) {
        // TreeSet drops duplicate words and feeds keywords to the builder in sorted order.
        Set<String> keywordSet = new TreeSet<>();
        Trie.TrieBuilder builder = Trie.builder();
        if (pinyinSources != null) {
            for (PinyinSource pinyinSource : pinyinSources) {
                if (pinyinSource != null && pinyinSource.words() != null) {
                    keywordSet.addAll(pinyinSource.words());
                }
            }
            if (keywordSet.size() > 0) {
                for (String keyword : keywordSet) {
                    builder.addKeyword(keyword);
                }
                return builder.build();
            }
        }
        // Returns null for a null list or when no source contributes any word, so callers must
        // check.
        return null;
    }
}
