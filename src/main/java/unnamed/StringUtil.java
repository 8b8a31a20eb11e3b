/*
 * Null-safe check for a null or zero-length character sequence.
 */
package unnamed;

final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
