// Stand-in for Tencent Chat UIKit/IM SDK: view of a quoted original.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class TUIReplyQuoteView extends FrameLayout {
    public TUIReplyQuoteView(Context context) {
        super(context);
    }
}
