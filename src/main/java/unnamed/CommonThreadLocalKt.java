/*
 * Holds one empty static method that takes nothing and does nothing.
 */
package unnamed;

public final class CommonThreadLocalKt {

    public static void CommonThreadLocal$annotations() {
    }
}
