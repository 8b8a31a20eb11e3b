/*
 * Joins the arguments with single spaces and logs them at debug or error level. An empty or null
 * tag falls back to the default tag.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * App logger: writes each call's contents to logcat under the given tag (or the default tag).
 */
public class Logger3 {
    /**
     * The tag used by d and e, and by dTag and eTag when their tag is empty.
     */
    private static final String DEFAULT_TAG = "FX168";

    public static void d(Object... contents) {
        Log.d(DEFAULT_TAG, join(contents));
    }

    public static void dTag(String tag, Object... contents) {
        Log.d(tagOrDefault(tag), join(contents));
    }

    public static void e(Object... contents) {
        Log.e(DEFAULT_TAG, join(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tagOrDefault(tag), join(contents));
    }

    private static String tagOrDefault(String tag) {
        return TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
    }

    private static String join(Object... contents) {
        // A null array, such as d((Object[]) null), logs the word "null" instead of throwing.
        if (contents == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            // Null elements become "null", so d("x", null, 3) logs "x null 3".
            builder.append(String.valueOf(contents[i]));
        }
        return builder.toString();
    }
}
