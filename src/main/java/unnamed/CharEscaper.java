package unnamed;

/**
 * Strategy for escaping a {@code char}. It is up to the implementation to determine what
 * criteria are used for escaping.
 *
 */
public interface CharEscaper {

  /**
   * Returns true when value has to be escaped by this strategy.
   */
  boolean shouldEscape(char value);

}
