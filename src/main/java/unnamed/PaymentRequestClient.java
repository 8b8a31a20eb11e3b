/*
 * Builds, signs, encrypts and posts payment gateway requests, and turns the replies into
 * JSONObject results. Callers build the device and app fields with buildCommonParams or
 * buildBasicSetting, then send through requestWithRetry. With no gateway it does doRequest's
 * SHA-256 signed direct post; otherwise it resolves a gateway URL, MD5-signs standard-SDK bodies,
 * wraps them via buildEncryptedParams and posts form fields. The public key and its version live
 * in the "store" SharedPreferences, and a key-invalid reply carries new keys that saveKeys stores
 * before one re-post. Null and unparsable replies become ret_code/ret_msg objects or null rather
 * than exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zenbevio.secure.model.PayRequest;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRequestClient {

    /**
     * Test mode chooses among three test URLs and live mode among three live ones: standard SDK
     * with pay_product "2", other standard SDK, or non-standard. A null request skips the test
     * branch and gets DEFAULT_URL.
     */
    private static String resolveGatewayUrl(PayRequest request, com.zenbevio.secure.g.n gateway) {
        if (request != null && request.isTestMode) {
            if (request.isStandardSdk()) {
                if (request.pay_product.equals("2")) {
                    return GatewayUrls.TEST_STANDARD_PAY_PRODUCT_2_URL;
                } else {
                    return GatewayUrls.TEST_STANDARD_URL;
                }
            } else {
                return GatewayUrls.TEST_URL;
            }
        } else if (request == null || !request.isStandardSdk()) {
            return GatewayUrls.DEFAULT_URL;
        } else if (request.pay_product.equals("2")) {
            return GatewayUrls.STANDARD_PAY_PRODUCT_2_URL;
        } else {
            return GatewayUrls.STANDARD_URL;
        }
    }

    /**
     * Takes pub_key from the given JSON, or from the "store" preferences when the JSON is null; a
     * missing or empty value falls back to the built-in key, so the result is never empty.
     */
    private static String getPubKey(Context context, JSONObject json) {
        String pubKey = null;

        if (json != null) {
            pubKey = json.optString("pub_key");
        } else {
            final SharedPreferences preferences = context.getSharedPreferences("store", 0);
            if (preferences != null) {
                pubKey = preferences.getString("pub_key", "");
            }
        }

        if (pubKey == null || pubKey.length() <= 0) {
            pubKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4B4/Ux+0er5euGtRvcDo5mnCXy/7YwamF0dXODr0l0SpMEY7WdUxXhfayJt1pLY/qQbTZm+Lhh7SI72rm6YbEvXx8sCYzFs7Sf+rCvow9hgCPTdW2sSisi2ummW/cpVBAxCGx/St21GkMnEf87A5OUTFnX4w5wRWRio7XMh/pKpLbBCe7fFMl0MZjYD611rnYlbUPQ/cNQHRUYJrG/OjPlyb4WNT0NgZtE80o+vMKut3eEwoY0gk/qkNGRT4kNBCVEhn/XbIQ38g7ew7FHPawT320oOT9AvpiycgIUEQ+eFZ+RMPIZE8l0wiMYcmhgALDUdByuOrBh42tQTKA416EwIDAQAB";
        }
        return pubKey;
    }

    /**
     * Same lookup order as getPubKey; with no supplied or stored version it reports "0.0.0".
     */
    private static String getVerPubKey(Context context, JSONObject json) {
        String verPubKey = null;

        if (json != null) {
            verPubKey = json.optString("ver_pub_key");
        } else {
            final SharedPreferences preferences = context.getSharedPreferences("store", 0);
            if (preferences != null) {
                verPubKey = preferences.getString("ver_pub_key", "");
            }
        }

        if (verPubKey == null || verPubKey.length() <= 0) {
            verPubKey = "0.0.0";
        }
        return verPubKey;
    }

    /**
     * One call path shared by the first post and the key-renewal re-post.
     */
    private static String sendPost(String url, Map params) {
        return HttpPoster.postParams(url, params);
    }

    /**
     * 基本设置域
     */
    public static JSONObject buildBasicSetting(Context context, PayRequest request) {
        // The device block is nested under basicSettingDomain, and time_stamp is a 14-digit
        // yyyyMMddHHmmss string in the default time zone.
        JSONObject basicSettingDomain = buildCommonParams(context, request);

        JSONObject baseParam = new JSONObject();
        try {
            baseParam.put("basicSettingDomain", basicSettingDomain);
            baseParam.put("flag_chnl", "0");
            baseParam.put("api_version", "1.0");
            baseParam.put("time_stamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseParam;
    }

    /**
     * Keys are taken from {@code json}, or from the stored ones when it is null.
     */
    private static Map buildEncryptedParams(Context context, JSONObject postData, JSONObject json) {
        // A null context or body yields null, and requestWithRetry still passes that null map on
        // to sendPost.
        if (context == null || postData == null) {
            return null;
        }

        // Bodies flagged as pay product "2" go out as plain encoded fields, with no key lookup or
        // encryption.
        if (postData.optString("flag_pay_product").equals("2")) {
            return UiHelper.toEncodedMap(postData);
        }

        // Passing null JSON makes both lookups read the stored keys; the renewal path passes the
        // reply instead.
        String pubKey = getPubKey(context, json);
        String verPubKey = getVerPubKey(context, json);

        Map<String, String> httpParams = new HashMap<String, String>();
        httpParams.put("ver_sdk", "3.2.1.3");
        httpParams.put("ver_pub_key", verPubKey);
        httpParams.put("pub_key", pubKey);

        final String busiEnc = postData.toString();

        // The whole serialized body is encrypted with the chosen public key and sent as
        // busi_encryption_area alongside the key and its version.
        String encryptData = PayloadEncryptor.encryptPayload(busiEnc, pubKey);

        httpParams.put("busi_encryption_area", encryptData);
        return httpParams;
    }

    /**
     * A null code counts as valid; only the two key-invalid codes start the renewal loop in
     * requestWithRetry.
     */
    private static boolean isKeyInvalid(String retCode) {
        if (retCode == null) {
            return false;
        }
        return com.zenbevio.secure.g.o.TOKENPAY_KEY_INVALIDE.o.equals(retCode)
                || com.zenbevio.secure.g.o.KEY_INVALIDE.o.equals(retCode);
    }

    /**
     * 基本信息域 设备信息
     */
    public static JSONObject buildCommonParams(Context context, PayRequest payRequest) {
        // Every value is stored as a string, and a missing IMEI, IMSI or MAC becomes an empty
        // string rather than being left out.
        Map<String, String> params = new HashMap<String, String>();

        // The device-info singleton is looked up with the application context, while the version
        // code, package name and app name are read through the passed context.
        Context context2 = context.getApplicationContext();

        String mac_address = DeviceInfo3.getInstance(context2).getMacAddress();
        String imei = DeviceInfo3.getInstance(context2).getDeviceId();
        String imsi = DeviceInfo3.getInstance(context2).getSubscriberId();
        String versionCode = DeviceInfo3.getInstance(context2).getVersionCode(context);

        params.put("imei_request", imei == null || imei.equals("") ? "" : imei);
        params.put("imsi_request", imsi == null || imsi.equals("") ? "" : imsi);
        params.put("mac_request", mac_address == null || mac_address.equals("") ? "" : mac_address);

        String userid = payRequest != null ? payRequest.user_id : "";

        // flag_chn, and later pay_chnl, flag_pay_product and machine_id, are only sent for
        // standard-SDK requests.
        if (payRequest != null && payRequest.isStandardSdk()) {
            params.put("flag_chn", "1");
        }

        params.put("ver_app", versionCode);
        params.put("ver_sdk", "3.2.1.3");

        // A null request sends empty strings for the three location fields.
        params.put("latitude", payRequest != null ? payRequest.latitude + "" : "");
        params.put("longitude", payRequest != null ? payRequest.longitude + "" : "");
        params.put("station_info", payRequest != null ? payRequest.station_info + "" : "");

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context2.getSystemService(Context.WINDOW_SERVICE);


        // screen is left out when no WindowManager is available; otherwise it is width*height in
        // pixels, e.g. "1080*2340".
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            params.put("screen", dm.widthPixels + "*" + dm.heightPixels);
        }
        params.put("net_work", DeviceInfo3.getInstance(context2).getOperatorName());
        params.put("net_type", DeviceInfo3.getInstance(context2).getNetworkType() + "");
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("os_model", Build.MODEL);
        params.put("os_sdk", Build.VERSION.SDK);
        params.put("os_release", Build.VERSION.RELEASE);

        // machine_id is the digest of platform plus user id, or of oid_partner plus user id when
        // platform is empty; e.g. platform "p" and user "u" digest the UTF-8 bytes of "pu".
        String machine_id = "";
        if (payRequest != null && !TextUtils.isEmpty(userid)) {
            try {
                if (TextUtils.isEmpty(payRequest.platform)) {
                    machine_id = (new DigestEncoder()).encode(
                            (payRequest.oid_partner + userid).getBytes("UTF-8"));
                } else {
                    machine_id = (new DigestEncoder()).encode((payRequest.platform + userid).getBytes("UTF-8"));
                }
            } catch (UnsupportedEncodingException uee) {
                machine_id = "";
            }
        }

        // With no user id, or after an encoding failure, the device's unique id is used with
        // hyphens stripped, e.g. "ab-cd" becomes "abcd".
        if (TextUtils.isEmpty(machine_id)) {
            machine_id = DeviceInfo3.getInstance(context2).getUniqueId();
            machine_id = machine_id.replaceAll("-", "");
        }

        if (payRequest != null && payRequest.isStandardSdk()) {
            params.put("pay_chnl", payRequest.pay_chnl);
            params.put("flag_pay_product", payRequest.pay_product);
            params.put("machine_id", machine_id);
        }

        params.put("app_id", context.getPackageName());
        params.put("app_name", DeviceInfo3.getInstance(context2).getAppName(context));

        return new JSONObject(params);
    }

    /**
     * Posts the signed JSON straight to the direct URL for the request's mode; it reads
     * request.isTestMode, so request must not be null here.
     */
    private static JSONObject doRequest(Context context, JSONObject postData, PayRequest request) {
        if (postData == null) {
            return null;
        }

        // transcode is read before postData is replaced by the signed object, so the reply log can
        // name the transaction.
        String mTranscode = postData.optString("transcode", "");

        String url = request.isTestMode ? GatewayUrls.TEST_DIRECT_URL : GatewayUrls.DIRECT_URL;

        postData = SignUtils.signSha256(postData, request.isTestMode);

        Logger2.logDebug("HttpRequest", "请求URL [" + url + "]");

        String result = HttpPoster.postJson(url, postData);

        String inf = "完成交易[" + mTranscode + "]返回报文:";
        Logger2.logDebug("HttpRequest", inf + result);

        // A null reply becomes a SYSTEM_ERROR code/message object instead of null.
        if (result == null) {

            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject("{'ret_code':'" + com.zenbevio.secure.g.o.SYSTEM_ERROR.o + "','ret_msg':'"
                        + com.zenbevio.secure.g.o.SYSTEM_ERROR.p + "'}");
            } catch (JSONException e1) {
                Logger2.logWarning("HttpRequest", e1.getMessage(), e1);
            }
            return jsonResult;
        }

        JSONObject jsonResult = null;
        // An unparsable reply becomes a RET_DATA_FORMATE_ERROR object; if building that also
        // fails, null is returned.
        try {
            jsonResult = new JSONObject(result);

        } catch (JSONException e1) {

            Logger2.logWarning("HttpRequest", e1.getMessage(), e1);

            com.zenbevio.secure.g.o formateError = com.zenbevio.secure.g.o.RET_DATA_FORMATE_ERROR;
            try {
                jsonResult = new JSONObject("{'ret_code':'" + formateError.o + "','ret_msg':'"
                        + formateError.p + "'}");
            } catch (JSONException e2) {
                Logger2.logWarning("HttpRequest", e1.getMessage(), e1);
            }
        }
        return jsonResult;
    }

    /**
     * Without a gateway this falls back to doRequest. Otherwise it posts once to the gateway
     * endpoint, and on a key-invalid code stores the keys from the reply and re-posts at most once
     * with them.
     */
    public static JSONObject requestWithRetry(Context context, JSONObject postData, PayRequest request, com.zenbevio.secure.g.n gateway) {
        if (postData == null) {
            return null;
        }

        if (gateway == null) {
            return doRequest(context, postData, request);
        }

        String transcode = postData.optString("transcode", "");
        JSONObject jsonRequest = postData;
        JSONObject res;
        try {
            // The caller's body is changed in place: its transcode becomes gateway.y, while the
            // old value is kept for the reply log.
            jsonRequest.put("transcode", gateway.y);
        } catch (JSONException e) {
        }

        String gatewayUrl = resolveGatewayUrl(request, gateway);

        String gateAddr = gatewayUrl;

        assert gateAddr != null;

        // The endpoint is the resolved base with gateway.z appended as is, with no separator
        // added.
        final String actionUrl = gateAddr + gateway.z;

        Map encryptedData;
        // Standard-SDK bodies are MD5-signed with the test or live key before encryption; other
        // bodies are encrypted unsigned. The null key argument makes buildEncryptedParams use the
        // stored keys.
        if (request != null && request.isStandardSdk()) {
            final String key = request.isTestMode ? "<TEST_SIGN_KEY>" : "<SIGN_KEY>";
            jsonRequest = SignUtils.signMd5(postData, key);
            encryptedData = buildEncryptedParams(context, jsonRequest, null);
        } else {
            encryptedData = buildEncryptedParams(context, postData, null);
        }

        // Both the plain and encrypted forms are logged only when both exist.
        if (jsonRequest != null && encryptedData != null) {
            JSONObject jsonEncrypted = new JSONObject(encryptedData);
            String requestInf = "发起交易[" + gateway.y + "]请求报文:";
            Logger2.logDebug("HttpRequest", requestInf + jsonRequest.toString() + " 加密后请求报文: " + jsonEncrypted.toString());
        }


        Logger2.logDebug("HttpRequest", "请求URL [" + actionUrl + "]");
        String jsonString = sendPost(actionUrl, encryptedData);

        String inf = "完成交易[" + transcode + "]返回报文:";
        Logger2.logDebug("HttpRequest", inf + jsonString);

        // parseJson returns null for a null reply, which is returned at once, and a format-error
        // object for malformed text.
        res = parseJson(jsonString);

        if (res == null) {
            return res;
        }

        String retCode = res.optString("ret_code");

        // The renewed key data the one re-post is sealed with; a failed parse ends without re-posting.
        JSONObject newJsonObject = null;
        int keyRetries = 0;

        // keyRetries++ < 1 lets the body run only once: the first check sees 0 and passes, the
        // second sees 1 and fails, so each call re-posts at most once.
        while (isKeyInvalid(retCode) && keyRetries++ < 1) {

            // Non-standard replies carry the new keys at the top level; standard-SDK replies carry
            // them as a JSON string inside ret_msg.
            if (request == null || !request.isStandardSdk()) {
                newJsonObject = res;
            } else {
                try {
                    newJsonObject = new JSONObject(res.optString("ret_msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            if (newJsonObject == null) {
                break;
            }
            String pubKey = newJsonObject.optString("pub_key");
            String verPubKey = newJsonObject.optString("ver_pub_key");

            if (verPubKey != null) {
                try {
                    Logger2.logDebug("HttpRequest", "重新发起交易[" + gateway.y + "]" + verPubKey);

                    JSONObject jo = new JSONObject();

                    jo.put("pub_key", pubKey);
                    jo.put("ver_pub_key", verPubKey);

                    // The keys are stored before the re-post, so later calls read them from
                    // preferences even if this re-post fails.
                    saveKeys(context, jo);

                    // The re-post reuses the same signed body, sealed with the keys from the reply
                    // rather than the stored ones.
                    encryptedData = buildEncryptedParams(context, jsonRequest, newJsonObject);
                    jsonString = sendPost(actionUrl, encryptedData);
                    res = parseJson(jsonString);
                    retCode = res == null ? null : res.optString("ret_code");

                    // On the next check the retry count is spent, so the re-post's reply is
                    // returned whatever its code.
                    continue;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return res;
    }

    /**
     * A null input gives null; text that is not a JSON object gives a RET_DATA_FORMATE_ERROR
     * ret_code/ret_msg object instead of throwing.
     */
    public static JSONObject parseJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);

        } catch (JSONException e) {
            Logger2.logWarning("HttpRequest", e.getMessage(), e);

            com.zenbevio.secure.g.o formatError = com.zenbevio.secure.g.o.RET_DATA_FORMATE_ERROR;
            try {
                jsonObject = new JSONObject("{'ret_code':'" + formatError.o + "','ret_msg':'"
                        + formatError.p + "'}");
            } catch (JSONException ee) {
                Logger2.logWarning("HttpRequest", e.getMessage(), e);
            }

        }
        return jsonObject;
    }

    /**
     * Writes both key fields to the "store" preferences that getPubKey and getVerPubKey read;
     * commit writes synchronously, so the values are saved before the re-post is sent.
     */
    private static void saveKeys(Context context, JSONObject jo) {
        if (jo == null || context == null) {
            return;
        }

        SharedPreferences preferences = context.getSharedPreferences("store", 0);
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();

        if (edit == null) {
            return;
        }

        edit.putString("ver_pub_key", jo.optString("ver_pub_key"));
        edit.putString("pub_key", jo.optString("pub_key"));
        edit.commit();
    }
}
