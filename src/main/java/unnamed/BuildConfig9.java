/*
 * Compile-time constants for a release build with debugging off, naming the application id and
 * version.
 */
package unnamed;

public final class BuildConfig9 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.tpns";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.3.5.0.20220706_1626";
}
