package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ImmersionBarKtxBuildConfig {
  /**
   * Release build of the library, so DEBUG is always false here.
   */
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.gyf.immersionbar.ktx";
  public static final String BUILD_TYPE = "release";
}
