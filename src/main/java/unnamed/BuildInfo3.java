/*
 * Compile-time constants marking a release, non-debug build of a library package.
 */
package unnamed;

public final class BuildInfo3 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.lxj.easyadapter";
    public static final String BUILD_TYPE = "release";
}
