/*
 * Read access to a name, as a string or as bytes, and to an optional Any value.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface NamedValueOrBuilder extends
    MessageLiteOrBuilder {

  String getName();

  ByteString
      getNameBytes();

  boolean hasValue();

  com.google.protobuf.Any getValue();
}
