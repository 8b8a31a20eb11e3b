/*
 * Compile-time build constants for a library; DEBUG parses the literal "false", so it is always
 * false.
 */
package unnamed;

public final class BaiduBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.baidu.idl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
