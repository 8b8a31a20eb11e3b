/*
 * Static overloads grouped by return kind: every anyMagicApiCall returns null, every
 * intMagicApiCall returns 0 and every voidMagicApiCall does nothing, whatever arguments it gets.
 */
package unnamed;

@kotlin.SinceKotlin(
        version = "1.2"
)
public class MagicApiStubs {
    /**
     * T is inferred at the call site, so assigning the null to a primitive would throw
     * NullPointerException on unboxing.
     */
    public static <T> T anyMagicApiCall(int evidence) {
        return null;
    }

    public static int intMagicApiCall(int evidence) {
        return 0;
    }

    public static void voidMagicApiCall(int evidence) {
    }

    /**
     * Overloads differ only in parameter count and types, such as long versus Object in the second
     * slot, so the compiler picks a variant and each gives the same fixed result.
     */
    public static <T> T anyMagicApiCall(int evidence, long first, long second, Object value) {
        return null;
    }

    public static int intMagicApiCall(int evidence, long first, long second, Object value) {
        return 0;
    }

    public static void voidMagicApiCall(Object value) {
    }

    public static <T> T anyMagicApiCall(int evidence, long first, Object value) {
        return null;
    }

    public static int intMagicApiCall(int evidence, long first, Object value) {
        return 0;
    }

    public static <T> T anyMagicApiCall(int evidence, Object first, Object second) {
        return null;
    }

    public static int intMagicApiCall(int evidence, Object first, Object second) {
        return 0;
    }

    public static <T> T anyMagicApiCall(int evidence, Object first, Object second, Object third, Object fourth) {
        return null;
    }

    public static int intMagicApiCall(int evidence, Object first, Object second, Object third, Object fourth) {
        return 0;
    }

    public static <T> T anyMagicApiCall(Object value) {
        return null;
    }

    public static int intMagicApiCall(Object value) {
        return 0;
    }
}
