/*
 * Compile-time constants for a release, non-debug library build.
 */
package unnamed;

public final class OcrBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.baidu.ocr.ui";
  public static final String BUILD_TYPE = "release";
}
