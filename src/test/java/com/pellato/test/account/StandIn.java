package com.pellato.test.account;

import android.content.Context;

import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiRequests;

/** Test helper: reads the server stand-in's store, the codes it sent, and signs a user in by SMS code. */
final class StandIn {
    private StandIn() {
    }

    static JSONArray items(String collection) throws Exception {
        try (InputStream in = new URL("https://centerapi.finance-api.example/_store/" + collection).openStream()) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The item of the collection whose field has the value, or null. */
    static JSONObject item(String collection, String field, String value) throws Exception {
        JSONArray items = items(collection);
        JSONObject found = null;
        for (int i = 0; i < items.length(); i++) {
            if (value.equals(items.getJSONObject(i).optString(field))) {
                found = items.getJSONObject(i);
            }
        }
        return found;
    }

    /** The code the stand-in sent to the phone or address: the last one its store holds for it. */
    static String lastCodeFor(String account) throws Exception {
        JSONArray items = items("sms");
        String code = "";
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getString("account").endsWith(account)) {
                code = item.getString("code");
            }
        }
        return code;
    }

    /** Signs a stored user in with the app's SMS-code requests and keeps the reply as the login screen does. */
    static void signInBySms(String phone) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String sent = ApiRequests.getLoginSmsCode(phone, "", "", "").toBlocking().first();
        String smsId = new JSONObject(sent).getJSONObject("data").getString("smsId");
        String reply = ApiRequests.loginVerifySmsCode(lastCodeFor(phone), smsId, "", "").toBlocking().first();
        if (!PersonalLoginActivity.saveLoginReply(context, reply)) {
            throw new AssertionError("login refused: " + reply);
        }
    }
}
