// Stand-in for Tencent Chat UIKit/IM SDK: a chat message as the UIKit shows it; subclasses read their content from the IM message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The quote shown when another message replies to this one; none by default. */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public void setExtra(String extra) {
    }
}
