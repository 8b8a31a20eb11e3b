/*
 * Build-time constants for a release build with debugging turned off, plus its application
 * identifier.
 */
package unnamed;

public final class BuildConfig4 {
    public static final boolean DEBUG_ENABLED = false;
    public static final String APPLICATION_ID = "com.cxd.chatview.moudle";
    public static final String BUILD_TYPE = "release";
}
