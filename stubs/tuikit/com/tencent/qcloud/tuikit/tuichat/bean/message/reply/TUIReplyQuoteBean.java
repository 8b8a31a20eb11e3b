// Stand-in for Tencent Chat UIKit/IM SDK: the quoted original shown above a reply.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;

import java.io.Serializable;

public abstract class TUIReplyQuoteBean implements Serializable {
    public abstract Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass();

    public abstract void onProcessReplyQuoteBean(TUIMessageBean messageBean);
}
