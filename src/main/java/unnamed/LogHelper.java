package unnamed;

import com.pellato.test.FX168Application;

import java.util.Objects;

/**
 * All five levels behave the same. tag and msg are ignored, and a null application instance raises
 * NullPointerException.
 */
public class LogHelper {
    // Logging is disabled; each call only requires the application instance to exist.
    public static void v(String tag, String msg) {
        Objects.requireNonNull(FX168Application.getIntstance());
    }

    public static void i(String tag, String msg) {
        Objects.requireNonNull(FX168Application.getIntstance());
    }

    public static void d(String tag, String msg) {
        Objects.requireNonNull(FX168Application.getIntstance());
    }

    public static void e(String tag, String msg) {
        Objects.requireNonNull(FX168Application.getIntstance());
    }

    public static void w(String tag, String msg) {
        Objects.requireNonNull(FX168Application.getIntstance());
    }

    // The app also calls the levels by their long names.
    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void dTag(String tag, String msg) {
        d(tag, msg);
    }
}
