/*
 * Generates 1024-bit RSA key pairs, turns keys into Base64 strings and back, and encrypts or
 * decrypts text with RSA/ECB/PKCS1Padding. Encryption splits the text's bytes into chunks of at
 * most 117 bytes, turns each into a 128-byte block, joins the blocks and Base64-encodes the
 * result. Decryption Base64-decodes, splits the bytes into 128-byte blocks, decrypts each one,
 * joins the results and decodes them with the charset. An empty or null charset falls back to
 * UTF-8 for reading key strings but to the platform default for the content.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
    public static final String UTF8_CHARSET = "UTF-8";

    //非对称密钥算法的常量
    public static final int RSA_KEY_SIZE = 1024;
    /**
     * 117 is the 128-byte block of a 1024-bit key minus the 11 bytes that PKCS#1 v1.5 padding
     * needs; a longer chunk would make doFinal fail.
     */
    public static final int MAX_ENCRYPT_BLOCK = 117;
    /**
     * Each ciphertext block from a 1024-bit key is 128 bytes, so decryption splits on exactly this
     * size; a key of another size breaks the chunking in both loops.
     */
    public static final int MAX_DECRYPT_BLOCK = 128;
    public static final String RSA_ALGORITHM = "RSA";

    //签名算法的常量
    public static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    public static final String RSA_TRANSFORMATION = RSA_ALGORITHM + "/ECB/PKCS1Padding";
    public static final String DEFAULT_CHARSET = UTF8_CHARSET;
    public static final String GBK_CHARSET = "GBK";

    /**
     * 生成秘钥对
     */
    public static KeyPair creatKeyPair() throws NoSuchAlgorithmException {
        //为RSA算法创建一个KeyPairGenerator对象
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(RSA_ALGORITHM);

        //按密钥长度初始化这个KeyPairGenerator对象
        kpg.initialize(RSA_KEY_SIZE);

        //生成密匙对
        return kpg.generateKeyPair();
    }

    /**
     * 密匙转换成字符串
     */
    public static String getKeyString(Key key) throws Exception {
        // getEncoded gives the X.509 form for a public key and the PKCS#8 form for a private one,
        // which are the forms getPublicKey and getPrivateKey parse back.
        byte[] keyBytes = key.getEncoded();
        return new String(Base64Utils.encodeBase64(keyBytes), UTF8_CHARSET);
    }

    /**
     * 字符串还原为私钥
     */
    public static PrivateKey getPrivateKey(String key, String charset) throws Exception {
        byte[] keyBytes;
        keyBytes = Base64Utils.decodeBase64(key.getBytes(charset));

        // The charset only turns the Base64 text into bytes; the decoded bytes must be a PKCS#8
        // private key or generatePrivate throws.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * 字符串还原为公钥
     */
    public static PublicKey getPublicKey(String key, String charset) throws Exception {
        byte[] keyBytes;
        keyBytes = Base64Utils.decodeBase64(key.getBytes(charset));

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * RSA 解密
     */
    public static String rsaDecrypt(String encrytContent, String privateKey, String charset) throws Exception {
        try {
            PrivateKey prikey = getPrivateKey(privateKey, TextUtils.isEmpty(charset) ? DEFAULT_CHARSET : charset);

            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, prikey);


            byte[] encryptedData;
            if (TextUtils.isEmpty(charset)) {
                // With no charset the ciphertext text is read with the platform default charset,
                // while the key above was read as UTF-8.
                encryptedData = Base64Utils.decodeBase64(encrytContent.getBytes());
            } else {
                encryptedData = Base64Utils.decodeBase64(encrytContent.getBytes(charset));
            }
            int inputLen = encryptedData.length;


            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;


            // Example: 256 ciphertext bytes are decrypted as two 128-byte blocks at offsets 0 and
            // 128, and the plaintext pieces are concatenated. Empty input skips the loop and
            // yields an empty string.
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                    cache = cipher.doFinal(encryptedData, offSet, MAX_DECRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(encryptedData, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            byte[] decryptedData = out.toByteArray();
            out.close();


            String result;
            if (TextUtils.isEmpty(charset)) {
                result = new String(decryptedData);
            } else {
                result = new String(decryptedData, charset);
            }
            return result;


        } catch (Exception e) {
            // Any failure, from key parsing to padding, is rethrown as a plain Exception that
            // keeps the original as its cause.
            throw new Exception("error occured in rsaDecrypt: EncodeContent = " + encrytContent + ",charset = " + charset, e);
        }
    }

    /*
         * rsa加密
         *
         * @param content
         *            要加密的内容
         * @param publicKey
         *            RSA公钥
         * @param charset
         *            字符集编码方式
         * @return 密文
         * @throws Exception
         */
    public static String rsaEncrypt(String content, String publicKey, String charset) throws Exception {
        try {
            PublicKey pubkey = getPublicKey(publicKey, TextUtils.isEmpty(charset) ? DEFAULT_CHARSET : charset);

            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, pubkey);

            byte[] clearData;
            if (TextUtils.isEmpty(charset)) {
                clearData = content.getBytes();
            } else {
                clearData = content.getBytes(charset);
            }
            int inputLen = clearData.length;


            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;


            // Example: 200 clear bytes are encrypted as chunks of 117 and 83 bytes, each giving a
            // 128-byte block, so 256 ciphertext bytes go to Base64.
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(clearData, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(clearData, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                offSet = (++i) * MAX_ENCRYPT_BLOCK;
            }
            // Base64 is applied to all the joined blocks at once, so decryption must Base64-decode
            // the whole text before splitting it into 128-byte blocks.
            byte[] encryptedData = Base64Utils.encodeBase64(out.toByteArray());
            out.close();


            String result;
            if (TextUtils.isEmpty(charset)) {
                result = new String(encryptedData);
            } else {
                result = new String(encryptedData, charset);
            }
            return result;


        } catch (Exception e) {
            throw new Exception("error occured in rsaEncrypt: EncryptContent = " + content + ",charset = " + charset, e);
        }
    }

    /**
     * Both two-argument overloads pass UTF-8, so the platform default charset is never used
     * through them.
     */
    public static String rsaEncrypt(String content, String publicKey) throws Exception {
        return rsaEncrypt(content, publicKey, DEFAULT_CHARSET);
    }

    public static String rsaDecrypt(String content, String privateKey) throws Exception {
        return rsaDecrypt(content, privateKey, DEFAULT_CHARSET);
    }


    /**
     * Video ids come RSA-encrypted from the server; the private key that opens them lives in the app's native
     * library, which is not part of the sources, so no id can be decrypted here.
     */
    public static String rsaViDecode(String content) throws Exception {
        throw new java.security.GeneralSecurityException("no key to decrypt the video id");
    }
}
