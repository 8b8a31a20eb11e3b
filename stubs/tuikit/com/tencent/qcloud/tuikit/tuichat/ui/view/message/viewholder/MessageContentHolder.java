// Stand-in for Tencent Chat UIKit/IM SDK: list row of a chat message; subclasses give the message's own layout and fill it.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected TextView chatTimeText;

    public MessageContentHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** Whether this kind of message hides the sender's name, avatar and role tags. */
    protected boolean needHideNameAvatarTag() {
        return false;
    }
}
