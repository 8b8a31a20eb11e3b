/*
 * Answers pinyin lookups and the word set from the map that subclasses return from mapping(); a
 * null map yields null for both.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class PinyinDictionaryBase implements PinyinSource {
    @Override
    public String[] toPinyin(String hz) {
        return mapping() != null ? mapping().get(hz) : null;
    }

    @Override
    public Set<String> words() {
        return mapping() != null ? mapping().keySet() : null;
    }

    public abstract Map<String, String[]> mapping();
}
