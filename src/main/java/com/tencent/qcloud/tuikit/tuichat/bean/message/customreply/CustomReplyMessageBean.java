/*
 * Turns a custom message's raw bytes into a CustomReplyBean and exposes the reply text as the
 * message's display string. onProcessMessage must run first, because onGetDisplayString reads the
 * parsed bean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.customreply;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class CustomReplyMessageBean extends TUIMessageBean {
    private CustomReplyBean customReplyBean;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomReplyTextReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        if (customReplyBean.getReply() != null && customReplyBean.getReply().getPayload() != null) {
            return customReplyBean.getReply().getPayload().getText();
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes become a string in the platform charset and Gson maps it; the display string
        // is then stored through setExtra.
        customReplyBean = new Gson().fromJson(new String(v2TIMMessage.getCustomElem().getData()), CustomReplyBean.class);
        setExtra(onGetDisplayString());
    }

    public CustomReplyBean getCustomReplyBean() {
        return customReplyBean;
    }

    public void setCustomReplyBean(CustomReplyBean customReplyBean) {
        this.customReplyBean = customReplyBean;
    }
}
