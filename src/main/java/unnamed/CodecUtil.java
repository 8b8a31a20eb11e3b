/*
 * Turns hex text into a string of '0' and '1' characters, four per hex digit, and turns such a
 * string back into hex. It also combines two such strings position by position. The S-box table is
 * static data for callers. All methods are static and keep no state.
 */
package unnamed;

/**
 * Bit-string helpers of KeyedCipher: hex text to a string of '0'/'1' and back, bitwise XOR of two
 * such strings, and the eight S-boxes of the DES standard (FIPS 46-3).
 */
public class CodecUtil {
    /** Conversion mode: hex text to bit string. */
    public static final int FROM_MODE = 0;
    /** Conversion mode: bit string to hex text. */
    public static final int TO_MODE = 1;

    /**
     * Indexed as SBOX[box][row][column]: 8 boxes, each of 4 rows of 16 entries.
     */
    public static final int[][][] SBOX = {
            {
                    {14, 4, 13, 1, 2, 15, 11, 8, 3, 10, 6, 12, 5, 9, 0, 7},
                    {0, 15, 7, 4, 14, 2, 13, 1, 10, 6, 12, 11, 9, 5, 3, 8},
                    {4, 1, 14, 8, 13, 6, 2, 11, 15, 12, 9, 7, 3, 10, 5, 0},
                    {15, 12, 8, 2, 4, 9, 1, 7, 5, 11, 3, 14, 10, 0, 6, 13}
            },
            {
                    {15, 1, 8, 14, 6, 11, 3, 4, 9, 7, 2, 13, 12, 0, 5, 10},
                    {3, 13, 4, 7, 15, 2, 8, 14, 12, 0, 1, 10, 6, 9, 11, 5},
                    {0, 14, 7, 11, 10, 4, 13, 1, 5, 8, 12, 6, 9, 3, 2, 15},
                    {13, 8, 10, 1, 3, 15, 4, 2, 11, 6, 7, 12, 0, 5, 14, 9}
            },
            {
                    {10, 0, 9, 14, 6, 3, 15, 5, 1, 13, 12, 7, 11, 4, 2, 8},
                    {13, 7, 0, 9, 3, 4, 6, 10, 2, 8, 5, 14, 12, 11, 15, 1},
                    {13, 6, 4, 9, 8, 15, 3, 0, 11, 1, 2, 12, 5, 10, 14, 7},
                    {1, 10, 13, 0, 6, 9, 8, 7, 4, 15, 14, 3, 11, 5, 2, 12}
            },
            {
                    {7, 13, 14, 3, 0, 6, 9, 10, 1, 2, 8, 5, 11, 12, 4, 15},
                    {13, 8, 11, 5, 6, 15, 0, 3, 4, 7, 2, 12, 1, 10, 14, 9},
                    {10, 6, 9, 0, 12, 11, 7, 13, 15, 1, 3, 14, 5, 2, 8, 4},
                    {3, 15, 0, 6, 10, 1, 13, 8, 9, 4, 5, 11, 12, 7, 2, 14}
            },
            {
                    {2, 12, 4, 1, 7, 10, 11, 6, 8, 5, 3, 15, 13, 0, 14, 9},
                    {14, 11, 2, 12, 4, 7, 13, 1, 5, 0, 15, 10, 3, 9, 8, 6},
                    {4, 2, 1, 11, 10, 13, 7, 8, 15, 9, 12, 5, 6, 3, 0, 14},
                    {11, 8, 12, 7, 1, 14, 2, 13, 6, 15, 0, 9, 10, 4, 5, 3}
            },
            {
                    {12, 1, 10, 15, 9, 2, 6, 8, 0, 13, 3, 4, 14, 7, 5, 11},
                    {10, 15, 4, 2, 7, 12, 9, 5, 6, 1, 13, 14, 0, 11, 3, 8},
                    {9, 14, 15, 5, 2, 8, 12, 3, 7, 0, 4, 10, 1, 13, 11, 6},
                    {4, 3, 2, 12, 9, 5, 15, 10, 11, 14, 1, 7, 6, 0, 8, 13}
            },
            {
                    {4, 11, 2, 14, 15, 0, 8, 13, 3, 12, 9, 7, 5, 10, 6, 1},
                    {13, 0, 11, 7, 4, 9, 1, 10, 14, 3, 5, 12, 2, 15, 8, 6},
                    {1, 4, 11, 13, 12, 3, 7, 14, 10, 15, 6, 8, 0, 5, 9, 2},
                    {6, 11, 13, 8, 1, 4, 10, 7, 9, 5, 0, 15, 14, 2, 3, 12}
            },
            {
                    {13, 2, 8, 4, 6, 15, 11, 1, 10, 9, 3, 14, 5, 0, 12, 7},
                    {1, 15, 13, 8, 10, 3, 7, 4, 12, 5, 6, 11, 0, 14, 9, 2},
                    {7, 11, 4, 1, 9, 12, 14, 2, 0, 6, 10, 13, 15, 3, 5, 8},
                    {2, 1, 14, 7, 4, 10, 8, 13, 15, 12, 9, 0, 3, 5, 6, 11}
            }
    };

    /**
     * Any mode other than FROM_MODE runs the bit-string-to-hex branch.
     */
    public static String Conversion(String data, int mode) {
        StringBuilder out = new StringBuilder();
        if (mode == FROM_MODE) {
            for (int i = 0; i < data.length(); i++) {
                // Character.digit gives the digit's value and toBinaryString drops leading zeros,
                // so the loop below pads to four characters. For example, '3' gives "11", padded
                // to "0011", while 'A' gives "1010" as is.
                String bits = Integer.toBinaryString(Character.digit(data.charAt(i), 16));
                for (int pad = bits.length(); pad < 4; pad++) {
                    out.append('0');
                }
                out.append(bits);
            }
        } else {
            // Only whole groups of four bits are read, so bits beyond the last multiple of four
            // are dropped. For example, "00111010" gives "3" then "A", so "3A", with the hex digit
            // upper-cased. A group holding any character other than '0' or '1' makes parseInt
            // throw NumberFormatException.
            for (int i = 0; i + 4 <= data.length(); i += 4) {
                out.append(Integer.toHexString(Integer.parseInt(data.substring(i, i + 4), 2)).toUpperCase());
            }
        }
        return out.toString();
    }

    /**
     * Compares characters, not numbers: equal characters give '0' and any differing pair gives
     * '1', so "1100" and "1010" give "0110". The result has the length of first, and second must
     * be at least as long or charAt throws StringIndexOutOfBoundsException.
     */
    public static String XOR(String first, String second) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < first.length(); i++) {
            out.append(first.charAt(i) == second.charAt(i) ? '0' : '1');
        }
        return out.toString();
    }
}
