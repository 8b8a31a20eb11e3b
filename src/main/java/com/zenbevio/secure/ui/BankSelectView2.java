/*
 * Builds, entirely in code, a vertical panel with a fixed-height title bar above a list. The
 * constructor adds the bar from createTitleBar first and the ListView second, so the title always
 * sits on top. Neither view gets content here: the title has no text and the list has no adapter.
 * Both carry ids, so code holding the panel can find them and fill them in.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.UiHelper;

public class BankSelectView2 extends LinearLayout {
    public BankSelectView2(Context context) {
        super(context);
        // Full width, height wraps the content; orientation 1 is vertical, stacking the bar over
        // the list.
        this.setLayoutParams(new LayoutParams(-1, -2));
        this.setOrientation(1);
        addView(createTitleBar(context));
        ListView listView = new ListView(context);
        listView.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        listView.setCacheColorHint(0);
        // Mode 0 turns off checked-item tracking. A transparent cache hint and zero fading edge
        // keep the list background plain while scrolling, and the dividers are 1px lines of
        // #d7d7d7.
        listView.setChoiceMode(0);
        listView.setDivider(new ColorDrawable(Color.parseColor("#d7d7d7")));
        listView.setDividerHeight(1);
        listView.setFadingEdgeLength(0);
        listView.setId(UiConstants.ResultIds.resultCode101103);
        addView(listView);
    }

    /**
     * Returns a RelativeLayout whose height comes from the payCode200400 dimension, holding a
     * centred single-line title and a 1px bottom divider.
     */
    private View createTitleBar(Context context) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new LayoutParams(-1, UiHelper.getDimen(context, UiConstants.PayIds.payCode200400)));
        layout.setBackgroundColor(UiHelper.getColor(context, "ll_bankselect_title_bg"));
        layout.setGravity(16);
        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(UiHelper.dip2px(context, 10.0f), 0, UiHelper.dip2px(context, 10.0f), 0);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(17);
        textView.setSingleLine();
        textView.setTextColor(UiHelper.getColor(context, "ll_dialog_title_text_color"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        textView.setText(UiConstants.Strings.returnMerchant);
        textView.setId(UiConstants.ResultIds.resultCode101002);
        View view = new View(context);
        // Width fills the bar and height is 1px; rule 12 pins the line to the bottom edge, and
        // because it is added after the text it is drawn over it there.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, 1);
        layoutParams2.addRule(12);
        view.setLayoutParams(layoutParams2);
        view.setBackgroundColor(UiHelper.getColor(context, "ll_bankselect_title_divider"));
        layout.addView(textView);
        layout.addView(view);
        return layout;
    }

}
