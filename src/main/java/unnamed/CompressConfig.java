/*
 * Compile-time build constants for a library: debug disabled, release build type, version name and
 * code, and an empty default prefix.
 */
package unnamed;

public final class CompressConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "top.zibin.luban";
  public static final String BUILD_TYPE = "release";
  public static final String DEFAULT_PREFIX = "";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
