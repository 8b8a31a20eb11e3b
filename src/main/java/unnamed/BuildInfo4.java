/*
 * Fixed constants for a non-debug release build of the library, with version name 1.0 and version
 * code 1.
 */
package unnamed;

public final class BuildInfo4 {

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smart.drawable.paint";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;

}
