/*
 * Fixed constants for a release build with debug off, no flavor, version code 1 and version name
 * 2.8.2.
 */
package unnamed;

public final class BuildConfig17 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.barteksc.pdfviewer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.8.2";
}
