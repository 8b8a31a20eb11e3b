/*
 * Holds fixed build settings: debugging is off and the build type is release.
 */
package unnamed;

public final class LibraryConstants {

    public static final boolean DEBUG = false;
    public static final String  PACKAGE_NAME = "com.mcxtzhang.swipemenulib";
    public static final String  BUILD_TYPE = "release";
}
