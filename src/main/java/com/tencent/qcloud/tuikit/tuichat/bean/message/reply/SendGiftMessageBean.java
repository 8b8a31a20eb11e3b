/*
 * Turns an IM custom message whose payload is a JSON object into a bean holding that object's
 * "text" string, and shows a fixed placeholder as its summary in the message list.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.HashMap;

public class SendGiftMessageBean extends TUIMessageBean {
    private String text;

    public String getText() {
        return text;
    }

    @Override
    public String onGetDisplayString() {
        return "新的消息";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset. A payload that is not a JSON
        // object, or whose "text" value is not a string, leaves text null.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            HashMap<String, Object> hashMap = new Gson().fromJson(data, HashMap.class);

            if (hashMap != null) {
                Object textObj = hashMap.get("text");
                if (textObj instanceof String) {
                    this.text = (String) textObj;
                }
            }
        } catch (JsonSyntaxException e) {

        }
    }
}
