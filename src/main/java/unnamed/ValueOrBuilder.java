package unnamed;

import com.google.protobuf.ByteString;

public interface ValueOrBuilder extends
                      LiteMessageOrBuilder {

  /**
   * Returns the bytes value.
   */
  ByteString getValue();
}
