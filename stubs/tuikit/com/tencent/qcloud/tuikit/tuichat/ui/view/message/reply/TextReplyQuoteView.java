// Stand-in for Tencent Chat UIKit/IM SDK: view of a quoted original as one text line.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

public class TextReplyQuoteView extends TUIReplyQuoteView {
    private final TextView textView;

    public TextReplyQuoteView(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView);
    }

    @Override
    public void onDrawReplyQuote(TUIReplyQuoteBean quoteBean) {
        if (quoteBean instanceof TextReplyQuoteBean) {
            FaceManager.handlerEmojiText(textView, ((TextReplyQuoteBean) quoteBean).getText(), false);
        }
    }
}
