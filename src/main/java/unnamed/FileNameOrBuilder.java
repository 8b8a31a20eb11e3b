/*
 * Read-only access to a message's file name, either as a Java string or as its raw ByteString
 * bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface FileNameOrBuilder extends
        MessageLiteOrBuilder {

    java.lang.String getFileName();

    ByteString getFileNameBytes();
}
