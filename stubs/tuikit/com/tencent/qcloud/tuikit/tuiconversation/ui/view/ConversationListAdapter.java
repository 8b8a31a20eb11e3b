// Stand-in for Tencent Chat UIKit/IM SDK: rows of the conversation list: name with unread count and pin mark, then the last message; the long-pressed row stays marked.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.RowHolder> {
    private List<ConversationInfo> dataSource = new ArrayList<>();
    private boolean isClick;
    private int currentPosition = -1;

    public void setDataSource(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.dip2px(12);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        TextView message = new TextView(parent.getContext());
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        message.setTextColor(Color.GRAY);
        message.setSingleLine(true);
        message.setEllipsize(TextUtils.TruncateAt.END);
        row.addView(title);
        row.addView(message);
        return new RowHolder(row, title, message);
    }

    @Override
    public void onBindViewHolder(@NonNull final RowHolder holder, int position) {
        final ConversationInfo info = dataSource.get(position);
        String title = TextUtils.isEmpty(info.getTitle()) ? info.getId() : info.getTitle();
        if (info.getUnRead() > 0) {
            title += " (" + (info.getUnRead() > 99 ? "99+" : info.getUnRead()) + ")";
        }
        holder.title.setText(info.isTop() ? "\u2191 " + title : title);
        holder.message.setText(info.getDraft() != null ? info.getDraft().getDraftText() : displayText(info.getLastMessage()));
        holder.itemView.setBackgroundColor(isClick && position == currentPosition ? Color.parseColor("#E8E8E8")
                : info.isTop() ? Color.parseColor("#F6F6F6") : Color.WHITE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConversationListLayout list = (ConversationListLayout) holder.itemView.getParent();
                if (list != null && list.getOnItemClickListener() != null) {
                    list.getOnItemClickListener().onItemClick(view, holder.getAdapterPosition(), info);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ConversationListLayout list = (ConversationListLayout) holder.itemView.getParent();
                if (list == null || list.getOnItemLongClickListener() == null) {
                    return false;
                }
                isClick = true;
                currentPosition = holder.getAdapterPosition();
                notifyItemChanged(currentPosition);
                list.getOnItemLongClickListener().OnItemLongClick(view, currentPosition, info);
                return true;
            }
        });
    }

    /** The last message as one line: its text, or a mark for an image or custom message. */
    static String displayText(V2TIMMessage message) {
        if (message == null) {
            return "";
        }
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                String description = message.getCustomElem().getDescription();
                return TextUtils.isEmpty(description) ? "[自定义消息]" : "[" + description + "]";
            default:
                return "";
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView message;

        RowHolder(View itemView, TextView title, TextView message) {
            super(itemView);
            this.title = title;
            this.message = message;
        }
    }
}
