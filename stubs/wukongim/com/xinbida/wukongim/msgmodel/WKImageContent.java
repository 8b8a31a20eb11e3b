// Stand-in for WuKongIM SDK: image content (type 2).
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class WKImageContent extends WKMediaMessageContent {
    public WKImageContent(String localPath) {
        this.localPath = localPath;
        this.type = 2;
    }

    @Override
    public String getDisplayContent() {
        return "[图片]";
    }

    @Override
    public JSONObject encodeMsg() throws JSONException {
        // The SDK's image content also encodes the image's width and height, which this stub does
        // not have.
        JSONObject json = new JSONObject();
        if (url != null) {
            json.put("url", url);
        }
        if (localPath != null) {
            json.put("localPath", localPath);
        }
        return json;
    }
}
