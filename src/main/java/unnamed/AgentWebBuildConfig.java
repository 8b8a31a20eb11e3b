/*
 * Compile-time constants marking a non-debug release build of the named library package.
 */
package unnamed;

public final class AgentWebBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.just.agentweb.filechooser";
  public static final String BUILD_TYPE = "release";
}
