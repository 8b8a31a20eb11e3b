/*
 * Holds one deprecated int constant; the private constructor prevents instances.
 */
package unnamed;

@Deprecated
public final class LegacyFlags {
  @Deprecated
  public static final int LEGACY_FLAG = 512;

  private LegacyFlags() {
  }
}
