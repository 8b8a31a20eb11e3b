/*
 * Holds eight string constants, each computed once when the interface is initialized by passing
 * the Base64Codec.decode result for a literal to the String constructor.
 */
package unnamed;

public interface EncodedConstants {
  String ENCODED_CONSTANT_1 =
      new String(Base64Codec.decode(""));

  String ENCODED_CONSTANT_2 =
      new String(Base64Codec.decode(""));

  String ENCODED_CONSTANT_3 =
      new String(Base64Codec.decode(""));

  String ENCODED_CONSTANT_4 =
      new String(Base64Codec.decode(""));

  String ENCODED_CONSTANT_5 =
      new String(
          Base64Codec.decode(
              ""));

  String ENCODED_CONSTANT_6 =
      new String(Base64Codec.decode(""));

  String ENCODED_CONSTANT_7 =
      new String(
          Base64Codec.decode(
              ""));

  String ENCODED_CONSTANT_8 =
      new String(Base64Codec.decode(""));
}
