package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the socket and login sign data.
 */
public class CryptoUtil {

    /**
     * Encrypts data with an X.509 public key (isPublicKey) or a PKCS#8 private key, block by block
     * for data longer than one RSA block. Returns null when the key or the data is empty or the
     * key can't be used.
     */
    public static byte[] encryptRSA(byte[] data, byte[] key, boolean isPublicKey, String transformation) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            Key rsaKey = isPublicKey
                    ? keyFactory.generatePublic(new X509EncodedKeySpec(key))
                    : keyFactory.generatePrivate(new PKCS8EncodedKeySpec(key));
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
            int blockSize = cipher.getOutputSize(0) > 0 ? cipher.getOutputSize(0) - 11 : 117;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += blockSize) {
                out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
