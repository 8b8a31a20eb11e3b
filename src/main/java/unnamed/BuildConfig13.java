/*
 * Holds constant build values for a release, non-debug build: version code 1, version name 1.7.1.
 */
package unnamed;

public final class BuildConfig13 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.shockwave.pdfium";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.7.1";
}
