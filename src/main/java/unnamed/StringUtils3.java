package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class StringUtils3 {

    /**
     * Formats the caller's provided {@link StackTraceElement} array into a
     * parseable {@link String}.
     * <p />
     * <p>
     * It is recommended to pass in the return value from
     * {@link Throwable#getStackTrace() Throwable.getStackTrace()}. Once
     * obtained, this {@link StackTraceElement} array can be formatted into a
     * {@link String} using {@code android.util.Log}:
     * <p />
     * <pre>
     * Log.e(LOG_TAG, Log.getStackTraceString(new Throwable()));
     * </pre>
     *
     * @param stackTrace An array of {@link StackTraceElement}
     * @return A {@link String} built based on provided {@link StackTraceElement}
     * array
     */
    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder result = new StringBuilder();

        for (StackTraceElement element : stackTrace) {
            result.append("    at ");
            result.append(element.toString());
            result.append("\n");
        }

        return result.toString();
    }

    /**
     * Text before the first "|". The input is returned unchanged if it has no "|" or ends with
     * "|". For example "a|b" gives "a", "a|" gives "a|", and "|b" gives "". A null input throws.
     */
    public static String getLeft(String originaStr){
        String str = originaStr;
        if(originaStr.contains("|") && !originaStr.endsWith("|")){
            str = originaStr.substring(0, originaStr.indexOf("|"));
        }
        return str;
    }

    /**
     * Text after the first "|". For example "a|b|c" gives "b|c", "|b" stays "|b", and "a|" gives
     * "". A null input throws.
     */
    public static String getRight(String originaStr){
        String str = originaStr;
        if(originaStr.contains("|") && !originaStr.startsWith("|")){
            str = originaStr.substring(originaStr.indexOf("|") + 1);
        }
        return str;
    }

    /**
     * Returns true if the string is either empty or null
     *
     * @param str to check
     * @return true if str is null or zero length
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Splits the encoded query on "&" and "=" and decodes both sides. Empty names are skipped, and
     * a repeated name keeps its first position but takes the last value. For example
     * "a=1&b&=x&a=2" gives {a=2, b=""}. The result is unmodifiable.
     */
    public static Map<String, String> splitQueryParameters(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        }

        Map<String, String> paramMap = new LinkedHashMap<String, String>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;

            int separator = query.indexOf('=', start);
            // Keeps the "=" of a later parameter from being used for one that has none. In
            // "b&c=1", "b" gets an empty value.
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            if (!TextUtils.isEmpty(name)) {
                String value = (separator == end ? "" : query
                        .substring(separator + 1, end));
                paramMap.put(Uri.decode(name), Uri.decode(value));
            }

            // Move start past the current parameter.
            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableMap(paramMap);
    }
}
