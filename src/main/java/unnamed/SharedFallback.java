/*
 * A SharedBase singleton created eagerly when the class loads, and its private constructor blocks
 * any other instance.
 */
package unnamed;

final class SharedFallback extends SharedBase {
  private SharedFallback() {
  }

  private static final SharedFallback INSTANCE = new SharedFallback();

  /**
   * Returns the single shared instance.
   */
  public static SharedBase getInstance() {
    return INSTANCE;
  }
}
