// Stand-in for IndexableRecyclerView: Chinese text to lower-case pinyin letters, through the platform's Han-Latin transliterator.
package me.yokeyword.indexablerv;

import android.icu.text.Transliterator;

public class PinyinUtil {
    private static Transliterator transliterator;

    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
