/*
 * Read-only accessor for a protobuf lite message that carries one bytes field, value.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface ValueOrBuilder extends
                      com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Returns the bytes value.
   */
  ByteString getValue();
}
