/*
 * Compile-time build constants: debug disabled, release build type, library package name.
 */
package unnamed;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.kaisengao.likeview";
  public static final String BUILD_TYPE = "release";
}
