package unnamed;

/**
 * Release-build constants. No version is set: the code is -1 and the name and flavor are empty.
 */
public final class RxBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "rx.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
