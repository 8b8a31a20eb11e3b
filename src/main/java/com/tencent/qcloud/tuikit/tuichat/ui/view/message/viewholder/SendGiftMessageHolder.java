/*
 * Displays a gift-sending chat message as a single line of text. getVariableLayout supplies the
 * layout, and layoutVariableViews hides the time, avatars, read state, content bubble, name and
 * role tags on both sides, then shows the gift text view. The text comes from
 * SendGiftMessageBean.getText when the message is of that type.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.SendGiftMessageBean;

public class SendGiftMessageHolder extends MessageContentHolder {

    public SendGiftMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_send_gift;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Every view's visibility is set on each call, so a view shown or hidden for an earlier
        // message does not carry over.
        itemView.findViewById(R.id.chat_time_tv).setVisibility(View.GONE);
        itemView.findViewById(R.id.left_user_icon_view).setVisibility(View.GONE);
        itemView.findViewById(R.id.right_user_icon_view).setVisibility(View.GONE);
        itemView.findViewById(R.id.is_read_tv).setVisibility(View.GONE);
        itemView.findViewById(R.id.msg_content_ll).setVisibility(View.GONE);
        itemView.findViewById(R.id.user_name_tv).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_owner_tag_left).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_manager_tag_left).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_teacher_tag_left).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_owner_tag_right).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_manager_tag_right).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_teacher_tag_right).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_send_gift).setVisibility(View.VISIBLE);
        TextView textView = itemView.findViewById(R.id.tv_send_gift);
        // If msg is not a SendGiftMessageBean, or its text is empty, the TextView is left with
        // no text.
        textView.setText("");
        if (msg instanceof SendGiftMessageBean) {
            String realTxt = ((SendGiftMessageBean) msg).getText();
            if (!TextUtils.isEmpty(realTxt)) {
                textView.setText(realTxt);
            }
        }
    }

    /**
     * Returns true for every message, in line with the name, avatar and tag views hidden above.
     */
    @Override
    protected boolean needHideNameAvatarTag(){return true; }

}
