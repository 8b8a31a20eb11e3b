package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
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
 * Byte helpers for requests: UTF-8 bytes of a text, and RSA encryption with a DER key (X.509 for
 * a public key, PKCS#8 for a private one). Data longer than one RSA block is encrypted block by
 * block and the results joined.
 */
public class CryptoUtil {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(UTF_8);
    }

    public static byte[] encryptRSA(byte[] data, byte[] key, boolean isPublicKey, String transformation) throws GeneralSecurityException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        Key rsaKey = isPublicKey ? keyFactory.generatePublic(new X509EncodedKeySpec(key))
                : keyFactory.generatePrivate(new PKCS8EncodedKeySpec(key));
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
        // PKCS#1 v1.5 padding takes 11 bytes of each block.
        int blockSize = ((RSAKey) rsaKey).getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            byte[] block = cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset));
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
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
}
