// Stand-in for Tencent Chat UIKit/IM SDK: view of a quoted original as one text line.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;
import android.widget.TextView;

public class TextReplyQuoteView extends TUIReplyQuoteView {
    public TextReplyQuoteView(Context context) {
        super(context);
        addView(new TextView(context));
    }
}
