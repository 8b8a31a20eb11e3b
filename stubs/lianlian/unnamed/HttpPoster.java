// Stand-in for the LianLian SDK's HTTP poster: no request leaves the machine. It answers the card-BIN query as the
// gateway does, with one bank for the card number's first digits (a 19-digit debit card); every other post gets no
// reply (null), so nothing is paid. The gateway's key isn't here: a post sealed with another key is answered "key
// invalid" (LE9006) with this stand-in's key, which the SDK stores and seals again with, as when the gateway renews it.
package unnamed;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpPoster {
    private static final KeyPair KEYS = keys();
    private static final String PUB_KEY = Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());

    public static String postParams(String url, Map params) {
        Object sealed = params == null ? null : params.get("busi_encryption_area");
        if (sealed == null) {
            return null;
        }
        try {
            if (!PUB_KEY.equals(params.get("pub_key"))) {
                return new JSONObject().put("ret_code", "LE9006").put("ret_msg", "密钥已失效")
                        .put("pub_key", PUB_KEY).put("ver_pub_key", "1.0.0").toString();
            }
            JSONObject request = new JSONObject(open(sealed.toString()));
            String bin = request.optString("cardno");
            if (!"TRANS_CARDNO_CHECK".equals(request.optString("transcode")) || bin.length() < 6) {
                return null;
            }
            bin = bin.substring(0, 6);
            JSONObject bank = new JSONObject().put("bankcode", bin).put("bankname", "银行卡 " + bin)
                    .put("cardtype", "0").put("cardlength", "19").put("cardno", bin);
            return new JSONObject().put("ret_code", "0000").put("cardList", new JSONArray().put(bank)).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String postJson(String url, JSONObject json) {
        return null;
    }

    /** The request the SDK sealed ("key1$key2$iv$data$mac"): key2, under this key, is the AES-CTR key of data. */
    private static String open(String sealed) throws Exception {
        String[] parts = sealed.split("\\$");
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
        byte[] key = rsa.doFinal(Base64.getMimeDecoder().decode(parts[1]));
        byte[] counter = Arrays.copyOf(Base64.getMimeDecoder().decode(parts[2]), 16);
        counter[15] = 1;
        Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(counter));
        return new String(aes.doFinal(Base64.getMimeDecoder().decode(parts[3])), "UTF-8");
    }

    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
