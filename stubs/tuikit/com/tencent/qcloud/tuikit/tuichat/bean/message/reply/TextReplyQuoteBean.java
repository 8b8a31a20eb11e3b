// Stand-in for Tencent Chat UIKit/IM SDK: a quoted original shown as text.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TextReplyQuoteView;

public class TextReplyQuoteBean extends TUIReplyQuoteBean {
    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return TextReplyQuoteView.class;
    }

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
    }

    /**
     * Drops the text, which the UIKit bean keeps for display.
     */
    public void setText(String text) {
    }
}
