/*
 * Protobuf accessors for a single string value, readable as a String or as UTF-8 bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface TextValue extends com.google.protobuf.MessageLiteOrBuilder
{

    String getValue();

    ByteString getValueBytes();
}
