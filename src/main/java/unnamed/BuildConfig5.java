/*
 * Holds fixed release build constants: debugging off and an update package name.
 */
package unnamed;

public final class BuildConfig5 {
    public static final boolean DEBUG = false;
    public static final String APP_UPDATE_PACKAGE = "com.azhon.appupdate";
    public static final String BUILD_TYPE = "release";
}
