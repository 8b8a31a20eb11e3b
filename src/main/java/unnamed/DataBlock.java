/*
 * Pairs two byte arrays exactly as passed in: getDataBytes returns the first and
 * getErrorCorrectionBytes the second, both by reference.
 */
package unnamed;

final class DataBlock {

  private final byte[] numDataCodewords;
  private final byte[] codewords;

  DataBlock(byte[] numDataCodewords, byte[] codewords) {
    this.numDataCodewords = numDataCodewords;
    this.codewords = codewords;
  }

  public byte[] getDataBytes() {
    return numDataCodewords;
  }

  public byte[] getErrorCorrectionBytes() {
    return codewords;
  }

}
