package unnamed;

/**
 * Holds a single static method that does nothing; the class keeps no state.
 */
public final class JreRequirementHolder {

  /**
   * Invoking this method has no effect.
   */
  public static void IgnoreJreRequirement$annotations() {}
}
