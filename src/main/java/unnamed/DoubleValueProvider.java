/*
 * Exposes one double value from a message or its builder.
 */
package unnamed;

public interface DoubleValueProvider extends MessageLiteOrBuilder {

  double getValue();
}
