/*
 * Reads codewords from a BitMatrix and repairs them with Reed-Solomon correction in two stages:
 * first the leading 20 codewords as one block, then the rest as two interleaved channels whose
 * sizes depend on the mode held in the low four bits of codeword 0. The repaired data bytes,
 * without their check bytes, are joined and passed with the mode to DecodedBitStreamParser.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

public final class ErrorCorrectedDecoder {
  private final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

  private static final int MODE_ALL = 0;
  private static final int MODE_ODD_BYTES = 1;
  private static final int MODE_EVEN_BYTES = 2;

  /**
   * Gathers dataBytes+ecBytes bytes from start, either all of them or every other one:
   * MODE_ODD_BYTES takes relative indices 0,2,4… and MODE_EVEN_BYTES takes 1,3,5…. With 84+40
   * bytes, each channel holds 62 values that carry 20 check symbols. Only the data positions are
   * written back.
   */
  private void correctErrors(byte[] bytes, int start, int dataBytes, int ecBytes, int mode) throws ChecksumException {
    int channelBytes = dataBytes + ecBytes;
    int step = mode == MODE_ALL ? 1 : 2;
    int size = channelBytes / step;
    int[] bytesToDecode = new int[size];
    for (int i = 0; i < channelBytes; i++) {
      if (mode == MODE_ALL || i % 2 == (mode - 1)) {
        bytesToDecode[i / step] = bytes[i + start] & 0xFF;
      }
    }
    try {
      decoder.decode(bytesToDecode, ecBytes / step);
    } catch (ReedSolomonException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
    for (int i = 0; i < dataBytes; i++) {
      if (mode == MODE_ALL || i % 2 == (mode - 1)) {
        bytes[i + start] = (byte) bytesToDecode[i / step];
      }
    }
  }

  public DecodeResult decode(BitMatrix image) throws ChecksumException, FormatException {
    return decode(image, null);
  }

  public DecodeResult decode(BitMatrix image, Map<DecodeHintType,?> hints)
      throws FormatException, ChecksumException {

    BitMatrixParser parser = new BitMatrixParser(image);
    byte[] codewords = parser.readCodewords();

    correctErrors(codewords, 0, 10, 10, MODE_ALL);

    // The mode can only be read after the first block is corrected. Modes 2 to 4 split the
    // remaining 124 bytes into 84 data and 40 check bytes, mode 5 into 68 and 56, and any other
    // mode raises FormatException.
    int mode = codewords[0] & 0x0F;
    byte[] correctedData;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        correctErrors(codewords, 20, 84, 40, MODE_ODD_BYTES);
        correctErrors(codewords, 20, 84, 40, MODE_EVEN_BYTES);
        correctedData = new byte[94];
        break;
      case 5:
        correctErrors(codewords, 20, 68, 56, MODE_ODD_BYTES);
        correctErrors(codewords, 20, 68, 56, MODE_EVEN_BYTES);
        correctedData = new byte[78];
        break;
      default:
        throw FormatException.getFormatInstance();
    }
    System.arraycopy(codewords, 0, correctedData, 0, 10);
    System.arraycopy(codewords, 20, correctedData, 10, correctedData.length - 10);
    return DecodedBitStreamParser.decode(correctedData, mode);
  }
}
