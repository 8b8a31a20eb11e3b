/*
 * Hybrid-encrypts a string for the holder of an RSA public key. encryptPayload makes two random
 * 32-digit secrets and an 8-digit IV, RSA-OAEP-encrypts both secrets, AES-CTR-encrypts the UTF-8
 * data with the second secret, and computes an HMAC-SHA256 with the first secret over the Base64
 * IV and ciphertext. It returns five Base64 parts joined by "$" in the order key1, key2, IV, data,
 * MAC, or null if any step throws.
 */
package unnamed;

import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PayloadEncryptor {

    /**
     * 产生随机数字
     *
     * @param length 随机数字单项长度
     * @return 随机数字
     */
    private static String randomDigits(int length) {
        // Each position draws one decimal digit from SecureRandom, so length 32 gives 32 ASCII
        // characters and therefore 32 key bytes.
        StringBuffer password = new StringBuffer();
        SecureRandom rd = new SecureRandom();
        for (int i = 0; i < length; i++) {
            password.append(rd.nextInt(10));
        }
        return password.toString();
    }

    /**
     * rsa加密
     *
     * @param data      加密字符串
     * @param publicKey 公钥字符串
     * @return 加密后字符串
     * @throws Exception 加密异常
     */
    private static String rsaEncrypt(String data, String publicKey) throws Exception {
        // publicKey must be Base64 of an X.509 DER-encoded RSA key; otherwise decoding or
        // generatePublic throws and encryptPayload returns null.
        byte[] keyBytes = Base64Codec.decode(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(keySpec);
        // 对数据加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        byte[] b = cipher.doFinal(data.getBytes("UTF-8"));
        return Base64Codec.encode(b);
    }

    /**
     * 加密
     *
     * @param data      数据
     * @param publicKey 公钥字符串
     * @return 加密后string
     */
    public static String encryptPayload(String data, String publicKey) {
        String rsaKey1 = randomDigits(32);
        String rsaKey2 = randomDigits(32);
        // 8 digits become 8 bytes; buildIv appends 8 more to reach the 16-byte block AES-CTR
        // requires.
        String iv = randomDigits(8);

        try {
            String rsaKey1Encrypt = rsaEncrypt(rsaKey1, publicKey);
            String rsaKey2Encrypt = rsaEncrypt(rsaKey2, publicKey);
            // The IV is only Base64-encoded, not RSA-encrypted, so the receiver can read it
            // directly.
            String ivEncrypt = Base64Codec.encode(iv.getBytes());
            String dataEncrypt = aesCtrEncrypt(data.getBytes("UTF-8"), rsaKey2.getBytes(), iv.getBytes());
            String encrypt = rsaKey1Encrypt + "$" + rsaKey2Encrypt + "$" + ivEncrypt + "$" + dataEncrypt;
            String macKey = rsaKey1;
            // The MAC covers only the IV and data parts joined by "$", not the two RSA-encrypted
            // keys.
            byte[] macData = (ivEncrypt + "$" + dataEncrypt).getBytes();
            byte[] hmacsha256byte = hmacSha256(macData, macKey.getBytes());
            encrypt = encrypt + "$" + Base64Codec.encode(hmacsha256byte);
            return encrypt;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception; callers must handle a null result.
        return null;
    }

    private static String aesCtrEncrypt(byte[] rsaText, byte[] rsaKey, byte[] iv) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(rsaKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, buildIv(iv));
        byte[] b = cipher.doFinal(rsaText);
        return Base64Codec.encode(b);
    }

    private static IvParameterSpec buildIv(byte[] iv) {
        // The IV bytes are copied first and the fixed 8 bytes after them, so an 8-byte IV yields a
        // 16-byte counter block.
        byte[] add = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01};
        byte[] buffer = new byte[iv.length + add.length];
        for (int i = 0; i < iv.length; i++) {
            buffer[i] = iv[i];
        }

        for (int i = 0; i < add.length; i++) {
            buffer[iv.length + i] = add[i];
        }

        return new IvParameterSpec(buffer);
    }

    private static byte[] hmacSha256(byte[] data, byte[] key) throws Exception {
        Key signingKey = new SecretKeySpec(key, "HmacSHA256");
        Mac mac = Mac.getInstance(signingKey.getAlgorithm());
        mac.init(signingKey);
        return mac.doFinal(data);
    }
}
