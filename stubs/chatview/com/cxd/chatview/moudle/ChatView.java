// Stand-in for ChatView (chat bubble layout): a RelativeLayout holding the bubble's content.
package com.cxd.chatview.moudle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChatView extends RelativeLayout {

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
