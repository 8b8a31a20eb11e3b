/*
 * Builds one fixed-height list row for a bank card in code, with three text views. The bank name
 * sits at the left, the card tail is placed right of the name by id, and a red status label is
 * aligned to the right edge. Each text view has a ResultIds id so code holding the row can find
 * and change it.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.UiHelper;

/**
 * The bank card with the name of bank , tail of bank card number , bank status tip.
 */
@SuppressWarnings("deprecation")
public class BankCardView extends RelativeLayout {

    public BankCardView(Context context) {

        super(context);

        // AbsListView.LayoutParams is used because the row is meant to be a ListView or GridView
        // item. Its height is fixed at 60 dp.
        android.widget.AbsListView.LayoutParams layoutParams = new android.widget.AbsListView.LayoutParams(
                android.widget.AbsListView.LayoutParams.MATCH_PARENT, UiHelper.dpToPx(context, 60));
        setLayoutParams(layoutParams);
        setBackgroundColor(Color.parseColor("#eff1f3"));
        setGravity(Gravity.CENTER_VERTICAL);

        TextView bankName = new TextView(context);
        LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLayoutParams.setMargins(UiHelper.dpToPx(context, 22), 0, 0, 0);
        bankName.setLayoutParams(textLayoutParams);
        // All arguments but the last give the same grey, so only the state matched by the last one
        // shows the darker colour.
        bankName.setTextColor(UiHelper.createButtonColorStateList(Color.parseColor("#999999"), Color.parseColor("#999999"),
                Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#333333")));
        bankName.setTextSize(18);
        bankName.setText("人民银行");
        // This id must be set before the tail's RIGHT_OF rule points at it.
        bankName.setId(UiConstants.ResultIds.resultCode100800);
        addView(bankName);

        TextView bankTail = new TextView(context);
        LayoutParams textLayoutParamsTail = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLayoutParamsTail.setMargins(UiHelper.dpToPx(context, 10), 0, 0, 0);
        // The tail is placed to the right of the bank name by that view's id, 10 dp away.
        textLayoutParamsTail.addRule(RelativeLayout.RIGHT_OF, UiConstants.ResultIds.resultCode100800);
        bankTail.setLayoutParams(textLayoutParamsTail);
        bankTail.setTextColor(Color.parseColor("#999999"));
        bankTail.setTextSize(16);
        bankTail.setText("尾号1234");
        bankTail.setId(UiConstants.ResultIds.resultCode100801);
        addView(bankTail);

        TextView bankMaintain = new TextView(context);
        LayoutParams textLayoutParamsMntn = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The status text is pinned to the row's right edge, with an 8 dp right margin.
        textLayoutParamsMntn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        textLayoutParamsMntn.setMargins(0, 0, UiHelper.dpToPx(context, 8), 0);
        bankMaintain.setLayoutParams(textLayoutParamsMntn);
        bankMaintain.setTextColor(Color.parseColor("#ff0000"));
        bankMaintain.setTextSize(16);
        bankMaintain.setId(UiConstants.ResultIds.resultCode100802);
        bankMaintain.setText("维护中");
        addView(bankMaintain);

    }

}
