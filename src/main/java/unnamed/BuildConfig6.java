/*
 * Fixed build constants for a release build, with DEBUG off.
 */
package unnamed;

public final class BuildConfig6 {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.download.library";
}
