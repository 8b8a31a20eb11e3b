/*
 * Turns numbers into fixed-width big-endian byte arrays for packet fields, reading decimal strings
 * leniently first, and wraps the clock and error logging.
 */
package unnamed;

import android.util.Log;

/**
 * Byte helpers of the location packet: big-endian numbers (high byte first, as ApiRequest.encodeLength) and error
 * logging.
 */
public class ByteUtil {

    /**
     * Only the low 16 bits are kept: 0x12345 gives {0x23, 0x45}, and -1 gives {0xFF, 0xFF}.
     */
    public static byte[] toShortBytes(int value) {
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

    /**
     * A null or blank string becomes 0. Any other non-decimal text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static byte[] toShortBytes(String value) {
        return toShortBytes(parseInt(value));
    }

    public static byte[] toIntBytes(int value) {
        return new byte[]{(byte) ((value >> 24) & 0xFF), (byte) ((value >> 16) & 0xFF), (byte) ((value >> 8) & 0xFF),
                (byte) (value & 0xFF)};
    }

    public static byte[] toIntBytes(String value) {
        return toIntBytes(parseInt(value));
    }

    public static byte[] longToBytes(long value) {
        byte[] result = new byte[8];
        // Fills from index 7 backward, so the lowest byte lands last: 0x0102 gives
        // {0,0,0,0,0,0,1,2}.
        for (int i = 7; i >= 0; i--) {
            result[i] = (byte) (value & 0xFF);
            value >>= 8;
        }
        return result;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static void logError(Throwable throwable, String className, String methodName) {
        Log.e(className, methodName, throwable);
    }

    /**
     * Trims before both the blank check and the parse, so " 42 " parses as 42.
     */
    private static int parseInt(String value) {
        if (value == null || value.trim().length() == 0) {
            return 0;
        }
        return Integer.parseInt(value.trim());
    }
}
