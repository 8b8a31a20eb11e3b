package unnamed;

/**
 * Compile-time constant build information. Includes the build type,
 * the package name and the state of the debug flag.
 */
public final class BuildInfo {

    /**
     * These compile-time constants are inlined into callers, so changing them requires recompiling
     * those callers.
     */
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE = "com.gyf.immersionbar.components";

    public static final String BUILD_TYPE = "release";
}
