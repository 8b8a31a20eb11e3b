package unnamed;

import com.google.protobuf.ByteString;

public interface RootNameOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The root.
     */
    String getRoot();

    /**
     * @return The bytes for root.
     */
    ByteString getRootBytes();

    /**
     * @return The name.
     */
    String getName();

    /**
     * @return The bytes for name.
     */
    ByteString getNameBytes();
}
