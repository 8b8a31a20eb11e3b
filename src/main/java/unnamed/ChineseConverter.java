/*
 * Each direction uses one ICU transliterator, built on first use and kept in a static field. Both
 * methods synchronize on the class, so one thread at a time creates or uses the shared instances.
 */
package unnamed;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Converts Chinese text between traditional and simplified characters (ICU transliteration).
 */
public class ChineseConverter {
    private static Transliterator toSimplified;
    private static Transliterator toTraditional;

    public static synchronized String toSimplified(String text) {
        // Null or empty input comes back unchanged.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        if (toSimplified == null) {
            toSimplified = Transliterator.getInstance("Hant-Hans");
        }
        return toSimplified.transliterate(text);
    }

    public static synchronized String toTraditional(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        if (toTraditional == null) {
            toTraditional = Transliterator.getInstance("Hans-Hant");
        }
        return toTraditional.transliterate(text);
    }
}
