package unnamed;

/**
 * Converts the data, XORs it with the key, substitutes it through the S-boxes
 * and converts it back; the outcome is stored in {@link #result}.
 */
public class KeyedCipher {

  public static String result = "";

  /**
   * Encrypts data with key and stores the outcome in {@link #result}.
   *
   * @param data data
   * @param key  key
   */
  public KeyedCipher(String data, String key) {

    data = CodecUtil.Conversion(data, CodecUtil.FROM_MODE);

    String m = CodecUtil.XOR(data, key);

    result = CodecUtil.Conversion(SI(m), CodecUtil.TO_MODE);
  }

  /**
   * S-box substitution: 48 bits in 6-bit groups become 32 bits in 4-bit groups.
   *
   * @param data bit string
   * @return result
   */
  public String SI(String data) {

    String r = "";
    for (int i = 0; i < 48; ) {
      String row = data.substring(i, i + 1) + data.substring(i + 5, i + 6);
      int r_ = Integer.parseInt(row, 2);
      String col = data.substring(i + 1, i + 5);
      int c_ = Integer.parseInt(col, 2);
      String bs = Integer.toBinaryString(CodecUtil.SBOX[i / 6][r_][c_]);
      int nr = 4 - bs.length();
      for (int i2 = nr; i2 > 0; --i2) {
        bs = "0" + bs;
      }
      r += bs;
      i += 6;
    }
    return r;
  }
}
