/*
 * Constants describing a library build: release build type, debugging off, empty flavor, version
 * code -1 and a fixed version name.
 */
package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class GifBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "pl.droidsonroids.gif";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "1.2.16";
}
