package unnamed;

/**
 * Receives matched KeywordRange elements one at a time.
 */
public interface Emitter {
  /**
   * Emits one element.
   * @param element emitted instance
   */
  public void emit(KeywordRange element);
}
