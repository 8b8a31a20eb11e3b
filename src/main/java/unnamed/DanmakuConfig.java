/*
 * Fixed build values for the danmaku library: release build, debugging off, empty flavor, plus its
 * version name and code.
 */
package unnamed;

public final class DanmakuConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "master.flame.danmaku";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 5003;
  public static final String VERSION_NAME = "0.5.3";
}
