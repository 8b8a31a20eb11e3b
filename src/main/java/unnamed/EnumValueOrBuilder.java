package unnamed;

/**
 * Read accessors shared by an enum value message and its builder: name, name bytes, number and
 * options.
 */
public interface EnumValueOrBuilder extends
        MessageLiteOrBuilder {

  java.lang.String getName();

  com.google.protobuf.ByteString
      getNameBytes();

  int getNumber();

  java.util.List<com.google.protobuf.o00O00OO> 
      getOptionsList();

  com.google.protobuf.o00O00OO getOptions(int index);

  int getOptionsCount();
}
