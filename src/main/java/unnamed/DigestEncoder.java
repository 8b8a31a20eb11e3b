/*
 * Hashes bytes, or a string's UTF-8 bytes, with MD5 and returns the 16-byte digest as 32
 * lower-case hex characters.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest as lower-case hex, for the payment module's MD5 signatures and machine ids.
 */
public class DigestEncoder {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public String encode(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Each byte becomes two characters, high nibble first; the mask drops the sign
                // bits the shift copies in, so byte 0xA5 (-91) gives 'a' then '5'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0xf];
                out[i * 2 + 1] = HEX[digest[i] & 0xf];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public String encode(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }
}
