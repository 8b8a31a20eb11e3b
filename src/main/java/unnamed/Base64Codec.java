package unnamed;

import java.util.Base64;

/**
 * Standard Base64 (no line breaks) for the payment module's keys and encrypted payloads.
 */
public class Base64Codec {
    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
