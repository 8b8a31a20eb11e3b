/*
 * Read-only accessors for an enum value's name, name bytes, number and indexed options.
 */
package unnamed;

public interface EnumValueOrBuilder extends
        MessageLiteOrBuilder {

  java.lang.String getName();

  com.google.protobuf.ByteString
      getNameBytes();

  int getNumber();

  java.util.List<com.google.protobuf.Option> 
      getOptionsList();

  com.google.protobuf.Option getOptions(int index);

  int getOptionsCount();
}
