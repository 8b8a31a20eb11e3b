/*
 * Read access to a single float value on a message-or-builder type.
 */
package unnamed;

public interface FloatValue2 extends MessageLiteOrBuilder {
    float getValue();
}
