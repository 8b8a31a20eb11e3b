/*
 * Build constants for a release build of the library package, with debugging off.
 */
package unnamed;

public final class BuildConfig14 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.willy.ratingbar";
  public static final String BUILD_TYPE = "release";
}
