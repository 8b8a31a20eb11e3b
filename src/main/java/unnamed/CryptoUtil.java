package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

/**
 * Byte and crypto helpers of the request layer: UTF-8 bytes, gzip, length-prefixed fields and RSA encryption.
 */
public class CryptoUtil {

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Gzip of the data; null in, null out. */
    public static byte[] compress(byte[] data) throws IOException {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }

    /**
     * Public key of the location service. Its certificate is not part of this build, so there is no key: callers
     * treat null as "not loaded" and send nothing encrypted.
     */
    public static PublicKey loadPublicKey(Context context) {
        return null;
    }

    /** Writes the length byte, then as many data bytes as it names (0xFF names 255). */
    public static void writeLengthPrefixed(ByteArrayOutputStream out, byte length, byte[] data) {
        out.write(length);
        int count = Math.min(length & 0xFF, data == null ? 0 : data.length);
        if (count > 0) {
            out.write(data, 0, count);
        }
    }

    /**
     * RSA-encrypts data with an encoded key (X.509 public key, or PKCS#8 private key when isPublicKey is false),
     * block by block so input longer than one RSA block is accepted. Returns null for empty data or key.
     */
    public static byte[] encryptRSA(byte[] data, byte[] key, boolean isPublicKey, String transformation) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            Key rsaKey = isPublicKey ? keyFactory.generatePublic(new X509EncodedKeySpec(key))
                    : keyFactory.generatePrivate(new PKCS8EncodedKeySpec(key));
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
            int blockSize = ((RSAKey) rsaKey).getModulus().bitLength() / 8 - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += blockSize) {
                out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
            }
            return out.toByteArray();
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
