// Stand-in for WuKongIM SDK: text content (type 1).
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class WKTextContent extends WKMessageContent {
    public String content;

    public WKTextContent(String content) {
        this.content = content;
        this.type = 1;
    }

    @Override
    public String getDisplayContent() {
        return content;
    }

    @Override
    public JSONObject encodeMsg() throws JSONException {
        return new JSONObject().put("content", content);
    }
}
