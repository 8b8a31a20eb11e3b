/*
 * Supplies the quote shown when a custom reply message is itself quoted: it reuses the text quote
 * view and takes its text from the reply payload.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.customreply;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TextReplyQuoteView;

public class CustomReplyTextReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return TextReplyQuoteView.class;
    }

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        // Any other message type leaves the quote text as it was.
        if (!(messageBean instanceof CustomReplyMessageBean)) {
            return;
        }
        CustomReplyBean customReplyBean = ((CustomReplyMessageBean) messageBean).getCustomReplyBean();
        // Text is set only when every level is present and the text is non-empty; otherwise the
        // quote keeps its earlier text.
        if (customReplyBean != null && customReplyBean.getReply() != null
                && customReplyBean.getReply().getPayload() != null
                && !TextUtils.isEmpty(customReplyBean.getReply().getPayload().getText())) {
            setText(customReplyBean.getReply().getPayload().getText());
        }
    }
}
