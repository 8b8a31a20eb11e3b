/*
 * Holds a result as its JSON text and reads ret_code and ret_msg from it once, in the constructor.
 * The text itself, not a rebuilt object, is what toString returns and what the Parcel carries.
 * Null or unparsable text gives an empty code and message instead of an exception.
 */
package com.zenbevio.secure.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result handed back to the merchant: the gateway's (or the module's own) JSON with at least
 * ret_code and ret_msg.
 */
public class PayResult implements Parcelable {

    private final String json;
    private final String ret_code;
    private final String ret_msg;

    public PayResult(String json) {
        this.json = json;
        JSONObject jsonObject = parse(json);
        // A missing key gives "". The single-quoted {'ret_code':'1006'} parses, since org.json
        // accepts single quotes, to code "1006" and message "".
        this.ret_code = jsonObject.optString("ret_code", "");
        this.ret_msg = jsonObject.optString("ret_msg", "");
    }

    /** Result for a merchant order whose named parameter is missing or wrong. */
    public static PayResult paramInvalid(String param) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ret_code", "1004");
            jsonObject.put("ret_msg", "商户请求参数校验错误[" + param + "]");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Built through the text constructor, so the cached code and message come from the same
        // text that toString returns.
        return new PayResult(jsonObject.toString());
    }

    private static JSONObject parse(String json) {
        if (json == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getRet_code() {
        return ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public JSONObject toJsonObj() {
        // Parsed again on each call, so changing the returned object leaves this result untouched.
        // Null or bad text gives an empty object.
        return parse(json);
    }

    @Override
    public String toString() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel source) {
            // The code and message are recomputed from the parcelled text.
            return new PayResult(source.readString());
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };
}
