/*
 * Compile-time build constants; DEBUG is always false.
 */
package unnamed;

public final class XPopupBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.lxj.xpopup";
  public static final String BUILD_TYPE = "release";
}
