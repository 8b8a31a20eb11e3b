/*
 * A list of strings that can also be viewed as protobuf ByteStrings.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ProtoStringList extends List<String> {

    List<ByteString> asByteStringList();
}
