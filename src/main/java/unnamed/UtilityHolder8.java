package unnamed;

/**
 * The type Utility holder 8
 */
public final class UtilityHolder8 extends Base64Kt {
  /**
   * Private constructor, so no instances can be created outside this class.
   */
  private UtilityHolder8() {
  }
}
