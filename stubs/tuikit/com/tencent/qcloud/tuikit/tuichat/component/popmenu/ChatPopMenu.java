// Stand-in for Tencent Chat UIKit/IM SDK: the row of actions that pops up over a long-pressed chat message.
package com.tencent.qcloud.tuikit.tuichat.component.popmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatPopMenu {
    private final Context context;
    private final PopupWindow popupWindow;
    private final LinearLayout actionRow;
    private List<ChatPopMenuAction> actions = new ArrayList<>();

    public ChatPopMenu(Context context) {
        this.context = context;
        actionRow = new LinearLayout(context);
        actionRow.setOrientation(LinearLayout.HORIZONTAL);
        actionRow.setBackgroundColor(Color.parseColor("#4C4C4C"));
        popupWindow = new PopupWindow(actionRow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
    }

    public void setChatPopMenuActionList(List<ChatPopMenuAction> actions) {
        this.actions = actions == null ? new ArrayList<ChatPopMenuAction>() : actions;
    }

    /** Shows the actions above {@code anchorView}, or below it when that would pass above {@code minY} (a screen y). */
    public void show(View anchorView, int minY) {
        actionRow.removeAllViews();
        int padding = ScreenUtil.dip2px(10);
        for (final ChatPopMenuAction action : actions) {
            TextView item = new TextView(context);
            item.setText(action.actionName);
            item.setTextColor(Color.WHITE);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setCompoundDrawablePadding(ScreenUtil.dip2px(4));
            if (action.actionIcon != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(0, action.actionIcon, 0, 0);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                    if (action.actionClickListener != null) {
                        action.actionClickListener.onClick();
                    }
                }
            });
            actionRow.addView(item);
        }
        actionRow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0] + (anchorView.getWidth() - actionRow.getMeasuredWidth()) / 2;
        int y = location[1] - actionRow.getMeasuredHeight();
        if (y < minY) {
            y = location[1] + anchorView.getHeight();
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }

    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class ChatPopMenuAction {
        private String actionName;
        private int actionIcon;
        private OnClickListener actionClickListener;

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public void setActionIcon(int actionIcon) {
            this.actionIcon = actionIcon;
        }

        public void setActionClickListener(OnClickListener actionClickListener) {
            this.actionClickListener = actionClickListener;
        }

        public interface OnClickListener {
            void onClick();
        }
    }
}
