/*
 * Logging entry points whose bodies are empty, so every call is a no-op.
 */
package unnamed;

public class Logger2 {
    public static void logDebug(String tag, String text) {
    }

    public static void logError(String tag, String text, Exception e) {
    }

    public static void logWarning(String tag, String text, Exception e) {
    }
}
