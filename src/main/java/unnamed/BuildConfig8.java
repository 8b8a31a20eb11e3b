/*
 * Constant build flags: a release build with debugging disabled.
 */
package unnamed;

public final class BuildConfig8 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.mqttv3";
    public static final String BUILD_TYPE = "release";
}
