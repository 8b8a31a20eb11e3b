/*
 * Encrypts bytes or strings with Triple-DES in CBC mode and PKCS5 padding, returning Base64 text,
 * and decrypts such text back. One encrypt and one decrypt Cipher are initialized once per
 * instance with the same key and IV.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple-DES (CBC) cipher whose encrypted output is Base64 text.
 */
public class DesCipher {
    private Cipher encryptCipher;
    private Cipher decryptCipher;
    private Base64Codec base64Encoder;
    private Base64Codec base64Decoder;
    /**
     * Key used by getInstance. DESede needs 24 key bytes.
     */
    private String key = "PLACEHOLDER_KEY_24_BYTES";
    private String transformation = "DESede/CBC/PKCS5Padding";
    private static DesCipher cachedInstance;

    /**
     * The IV must be 8 bytes, the DES block size, or init throws. doFinal returns each Cipher to
     * its initialized state, so both can be reused for later messages.
     */
    private void initCipher(byte[] keyBytes, byte[] ivBytes)throws Exception{
        SecretKeySpec key = new SecretKeySpec(keyBytes,"DESede");
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        this.encryptCipher = Cipher.getInstance(transformation);
        this.decryptCipher = Cipher.getInstance(transformation);
        this.encryptCipher.init(Cipher.ENCRYPT_MODE,key,iv);
        this.decryptCipher.init(Cipher.DECRYPT_MODE,key,iv);
        this.base64Encoder = new Base64Codec();
        this.base64Decoder = new Base64Codec();
    }

    /**
     * Builds a new instance on every call, using the key field and para as the IV.
     */
    public static DesCipher getInstance(String para) throws Exception {
            return new DesCipher(para);
    }

    /**
     * A null key throws with a message. A null para throws from getBytes instead.
     */
    public DesCipher(String key,String para) throws Exception {
        if(key!=null) {
            // getBytes uses the platform default charset to turn key and IV into bytes.
            initCipher(key.getBytes(),para.getBytes());
        }
        else {
            throw new NullPointerException("Parameter is null!");
        }
    }

    private DesCipher(String para) throws Exception {
            initCipher(key.getBytes(),para.getBytes());
    }

    public byte[] decrypt(String message) throws Exception {
        return decryptCipher.doFinal(base64Decoder.decode(message));
    }

    /**
     * Decodes the plaintext bytes with the given charset name.
     */
    public String decrypt(String message, String charSet) throws Exception {
        return new String(decrypt(message),charSet);
    }

    public String encrypt(byte[] message) throws Exception {
        return base64Encoder.encode(encryptCipher.doFinal(message));
    }

    public String encrypt(String message) throws Exception {
        return encrypt(message.getBytes());
    }

}
