/*
 * Fixed build flags for a release build of a library with its package name.
 */
package unnamed;

public final class BuildConfig16 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obrerix.ikvstockchart";
  public static final String BUILD_TYPE = "release";
}
