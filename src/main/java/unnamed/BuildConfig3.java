/*
 * Build constants for a library in release mode: debugging off, no flavor, version code one.
 */
package unnamed;

/**
 * Build constants.
 */
public final class BuildConfig3 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_ID = "com.chanven.lib.cptr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.1.0";
  public static final int VERSION_CODE = 1;
}
