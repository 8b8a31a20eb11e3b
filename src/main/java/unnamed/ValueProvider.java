/*
 * Extends MessageLiteOrBuilder with a single int accessor, getValue.
 */
package unnamed;

public interface ValueProvider extends MessageLiteOrBuilder {
  int getValue();
}
