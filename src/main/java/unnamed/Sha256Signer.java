/*
 * Hashes the UTF-8 bytes of a text with SHA-256 and spells the 32-byte digest as 64 hex
 * characters.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * SHA-256 digest of the payment module's signature string, as lower-case hex.
 */
final class Sha256Signer {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    static String sign(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // The high nibble comes first, and the mask undoes the sign extension of the shift:
            // byte 0xA3 (-93) gives 'a' then '3'.
            out[i * 2] = HEX[(digest[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[digest[i] & 0xf];
        }
        return new String(out);
    }
}
