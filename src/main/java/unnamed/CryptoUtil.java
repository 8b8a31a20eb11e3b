package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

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
}
