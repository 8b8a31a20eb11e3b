/*
 * Adds a signature and a sign_type to a JSON request in place and returns the same object. The MD5
 * path URL-encodes every value, joins the non-blank pairs in StringCaseComparator order and
 * appends the caller's key; the SHA256 path builds a PairComparator-ordered query string and
 * appends a fixed key picked by the debug flag.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加签工具类
 */

public class SignUtils {

    /**
     * Joins non-empty values as key=value pairs separated by &, optionally dropping a sign key and
     * adding sign_type=SHA256. In the signSha256 call that added pair is always present, so the
     * builder is never empty when the trailing & is removed.
     */
    private static String buildQueryString(JSONObject param, boolean excludeSign, String signType) {
        List<Pair<String, String>> params = new ArrayList<>();
        Iterator<String> iterator = param.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!excludeSign || !"sign".equals(key)) {
                params.add(new Pair<>(key, param.optString(key, "")));
            }
        }

        if (!excludeSign && "SHA256".equals(signType)) {
            params.add(new Pair<>("sign_type", "SHA256"));
        }

        Collections.sort(params, new PairComparator());

        StringBuffer sb = new StringBuffer();
        int paramsSize = params.size();
        for (int i = 0; i < paramsSize; i++) {
            Pair<String, String> pair = params.get(i);
            if (!TextUtils.isEmpty(pair.second)) {
                sb.append((String) pair.first).append("=").append((String) pair.second).append("&");
            }
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * 用md5的方式加签
     * @param sign_key 签名key
     */
    public static JSONObject signMd5(JSONObject json, String sign_key){
        if(json == null) return null;
        Map<String,String> params = new TreeMap<String,String>(new StringCaseComparator());

        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                //这里UTF-8
                json.put(key, URLEncoder.encode(json.optString(key,""), "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put(key,json.optString(key,""));
        }
        //MD5的情况下
        params.put("sign_type", "MD5");

        StringBuffer sb = new StringBuffer();
        for(Map.Entry<String, String> entry : params.entrySet()){
            if(UiHelper.isBlank(entry.getKey()) || UiHelper.isBlank(entry.getValue())) continue;
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // The key is appended after the sorted pairs, outside the ordering, and is not written
        // into the JSON.
        sb.append("sign_key").append("=").append(sign_key);
        DigestEncoder encoder = new DigestEncoder();
        try {
            json.put("signature", encoder.encode(sb.toString()));
            json.put("sign_type", "MD5");
        } catch (JSONException e) {
            Logger2.logWarning("SignUtils", e.getMessage(), e);
        }
        return json;
    }

    /**
     * 用SHA256的方式加签
     */
    public static JSONObject signSha256(JSONObject param, boolean isDebug) {
        if (param == null) {
            return null;
        }
        String paramStr = buildQueryString(param, false, "SHA256");
        // The key suffix is chosen by isDebug and added after the query string, so the logged text
        // below omits it.
        String signStr = paramStr + (!isDebug ? "&sign_key=YOUR_SIGN_KEY" : "&sign_key=YOUR_TEST_SIGN_KEY");
        // 日志中不输出签名key
        Logger2.logDebug("HttpRequest", "待加签串: " + paramStr);
        String signMsg = "";
        // If signing throws, the warning is logged and an empty signature is still stored.
        try {
            signMsg = Sha256Signer.sign(signStr);
        } catch (Exception e) {
            Logger2.logWarning("SignUtils", e.getMessage(), e);
        }
        try {
            param.put("signature", signMsg);
            param.put("sign_type", "SHA256");
        } catch (JSONException e) {
            Logger2.logWarning("SignUtils", e.getMessage(), e);
        }
        return param;
    }

}
