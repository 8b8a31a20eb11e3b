/*
 * Encrypts strings with an RSA public key and returns Base64 text. getInstance creates one shared
 * instance and initializes its cipher once, in PKCS#1 v1.5 encrypt mode, with a Base64 key from
 * JniUtils parsed by loadPublicKeyByStr. doEncrypt reuses that cipher on the UTF-8 bytes chunk by
 * chunk and joins the ciphertext blocks.
 */
package unnamed;

import android.app.Application;
import android.util.Base64;
import android.util.Log;

import com.pellato.test.FX168Application;
import com.pellato.test.utils.JniUtils;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    private static RsaEncryptor instance = null;
    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block, so 128-byte key blocks leave 128 - 11 =
     * 117 bytes of plaintext.
     */
    private static final int MAX_ENCRYPT_BLOCK_SIZE = 117; //单次加密可处理的最大字节数
    private static final int KEY_BLOCK_SIZE = 128;// 密钥的字节数

    private Cipher cipher;

    private RsaEncryptor(){
    }

    /**
     * Initialization runs only on the call that creates the instance. If initCer throws, the error
     * is logged and the instance is still kept, so later calls return it without retrying.
     */
    public static RsaEncryptor getInstance(Application application){
        if (instance == null) {
            instance = new RsaEncryptor();
            try {
                instance.initCer(application);
            } catch (Exception e) {
                Log.e("TAG", "init the cer ERROR!", e);
            }
        }
        return instance;
    }

    private void initCer(Application application) throws Exception {
        cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        LogHelper.error("api加解密获取的key",
                JniUtils.getInstance().getApiRsaPublicKey(FX168Application.getIntstance()));

        cipher.init(Cipher.ENCRYPT_MODE, loadPublicKeyByStr(JniUtils.getInstance().getApiRsaPublicKey(FX168Application.getIntstance())));
    }

    /**
     * RSA公钥字符串转公钥对象
     *
     * @param publicKeyStr 公钥字符串
     */
    public static PublicKey loadPublicKeyByStr(String publicKeyStr) throws Exception {
        // Decodes the Base64 text into X.509 SubjectPublicKeyInfo bytes and builds an RSA key from
        // them. Each of the three caught failures is rethrown as a plain Exception carrying only
        // its message.
        try {
            byte[] buffer = Base64.decode(publicKeyStr, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }


    /**
     * One RSA doFinal takes at most 117 bytes here, and doFinal resets the cipher so the next
     * block can reuse it. Example: 300 bytes give blocks of 117, 117 and 66 bytes at offsets 0,
     * 117 and 234, each encrypting to one key-sized block.
     */
    public String doEncrypt(String encryptStr) throws Exception {
        byte[] data = encryptStr.getBytes("UTF-8");
        int inputLen = data.length;
        //数据将以输出流的形式输出到该outputStream对象中
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        //对数据分段加密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK_SIZE) {
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK_SIZE);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_ENCRYPT_BLOCK_SIZE;
        }

        byte[] apicrypt = out.toByteArray();
        out.close();
        byte[] encode = Base64.encode(apicrypt, Base64.NO_WRAP);
        return new String(encode, 0, encode.length);
    }


}
