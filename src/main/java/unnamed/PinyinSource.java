package unnamed;

import java.util.Set;

/**
 * A pinyin dictionary: the words it knows and the pinyin of each.
 */
public interface PinyinSource {
    Set<String> words();

    String[] toPinyin(String word);
}
