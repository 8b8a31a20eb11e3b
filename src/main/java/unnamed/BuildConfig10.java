/*
 * Compile-time constants describing a release, non-debug library build.
 */
package unnamed;

public final class BuildConfig10 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.prolificinteractive.materialcalendarview";
  public static final String BUILD_TYPE = "release";
}
