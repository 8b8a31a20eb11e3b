/*
 * Read-only message view exposing one 64-bit value through getValue.
 */
package unnamed;

public interface LongValue extends MessageLiteOrBuilder {

  long getValue();
}
