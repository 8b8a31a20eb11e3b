package com.pellato.test.account;

import com.pellato.test.start.StubStore;

import org.json.JSONArray;
import org.json.JSONObject;

/** Test helper: reads the server stand-in's store and the codes it sent. */
final class StandIn {
    private StandIn() {
    }

    static JSONArray items(String collection) throws Exception {
        return new JSONArray(StubStore.get(collection));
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
}
