// Stand-in for WuKongIM SDK: content of a message of some type; it is carried as JSON with a "type" field.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class WKMessageContent {
    public int type;

    /** The content as one line of text for display. */
    public String getDisplayContent() {
        return "";
    }

    /** The content's own fields; "type" is added by the sender. */
    public JSONObject encodeMsg() throws JSONException {
        return new JSONObject();
    }
}
