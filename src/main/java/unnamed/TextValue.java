package unnamed;

import com.google.protobuf.ByteString;

/**
 * Message view holding one string value, also readable as raw bytes.
 */
public interface TextValue extends ProtoMessageOrBuilder
{

    String getValue();

    ByteString getValueBytes();
}
