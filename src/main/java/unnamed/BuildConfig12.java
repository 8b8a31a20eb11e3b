/*
 * Fixed constants for a release, non-debug build with an empty flavor, version name 1.0 and
 * version code 1.
 */
package unnamed;

public final class BuildConfig12 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.layout.kernel";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
}
