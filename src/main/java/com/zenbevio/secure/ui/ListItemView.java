/*
 * Builds one list row, 42 units tall, holding two single-line texts that start empty. On the left
 * is a weighted label that ends in an ellipsis when it is too long; on the right is a red text.
 * Both carry ResultIds ids so the code that binds the row can find and fill them.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.UiHelper;

public class ListItemView extends LinearLayout {
    public ListItemView(Context context) {
        super(context);
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dp2px(context, 42f)));
        setOrientation(LinearLayout.HORIZONTAL);
        {
            TextView tv = new TextView(context);
            // Width 0 with weight 1 gives the label only the space the right-hand text leaves. A
            // long label is therefore cut off with an ellipsis, and the red text keeps its full
            // width.
            final LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            {
                params.weight = 1f;
                // The left margin of 34 is wider than the right margin of 18, so the label is
                // indented from the row's start.
                params.setMargins(UiHelper.dp2px(context, 34f), 0, UiHelper.dp2px(context, 18f), 0);
            }
            tv.setLayoutParams(params);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setSingleLine();
            // Five of the six colours given to the state list are the same blue and only the last
            // one is grey, so the label is blue in every state except the one that maps to that
            // last entry.
            tv.setTextColor(UiHelper.createColorStateList(UiHelper.getColor(context, "ll_stand_blue_color"), UiHelper.getColor(context, "ll_stand_blue_color"),
                    UiHelper.getColor(context, "ll_stand_blue_color"), UiHelper.getColor(context, "ll_stand_blue_color"),
                    UiHelper.getColor(context, "ll_stand_blue_color"), Color.parseColor("#999999")));
            tv.setTextSize(16);
            tv.setId(UiConstants.ResultIds.resultCode101003);
            addView(tv);
        }
        {
            TextView flat = new TextView(context);
            final LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            {
                params.setMargins(0, 0, UiHelper.dp2px(context, 18f), 0);
            }
            flat.setLayoutParams(params);
            flat.setGravity(Gravity.CENTER_VERTICAL);
            flat.setSingleLine();
            flat.setTextColor(Color.parseColor("#ff0000"));
            flat.setTextSize(14);
            flat.setId(UiConstants.ResultIds.resultCode101004);
            addView(flat);
        }

    }
}
