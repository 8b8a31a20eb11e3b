/*
 * Constants for the application ID, a release build type, and debugging turned off.
 */
package unnamed;

public final class BuildInfo2 {
  public static final String APPLICATION_ID = "com.lihang";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
