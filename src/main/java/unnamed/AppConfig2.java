/*
 * Exposes a 1000 ms timeout and a security-manager flag read once at class load.
 */
package unnamed;

public final class AppConfig2 {

  public static final long timeoutMillis = 1000;
  public static final boolean hasSecurityManager = System.getSecurityManager() != null;
}
