/*
 * Library build constants: release build type, version code 122, empty flavor and version name,
 * and debugging turned off.
 */
package unnamed;

public final class PhotoViewConfig {
  public static final String LIBRARY_PACKAGE_NAME = "uk.co.senab.photoview";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 122;

  public static final String VERSION_NAME = "";

  public static final boolean DEBUG = false;
}
