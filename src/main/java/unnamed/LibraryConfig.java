/*
 * Fixed build values for the immersionbar library: release build type with debugging disabled.
 */
package unnamed;

public final class LibraryConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.gyf.immersionbar";
  public static final String BUILD_TYPE = "release";
}
