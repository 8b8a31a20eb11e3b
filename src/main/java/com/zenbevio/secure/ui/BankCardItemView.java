/*
 * Builds one horizontal list row for a bank card, entirely in code. The row holds a bank-name text
 * that takes the free width, a red notice text and a trailing image. Each child gets an id from
 * UiConstants.ResultIds and no field keeps it, so the code that owns the row must find the
 * children by id to fill or show them. Only the notice text is set here; the name text and the
 * image's visibility are left to that code.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.UiHelper;

public class BankCardItemView extends LinearLayout {

    public BankCardItemView(Context context) {
        super(context);
        // AbsListView.LayoutParams is the params type a ListView expects on its rows, so the row
        // can be handed straight to a list.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dp2px(context, 64f)));
        setBackgroundDrawable(UiHelper.getDrawable(context, 300106));
        setOrientation(LinearLayout.HORIZONTAL);
        {
            TextView bank = new TextView(context);
            // Width 0 with weight 1 gives the name all the width the notice and image leave over.
            // A long name is then cut off by the single-line setting and does not push the other
            // two out of the row.
            final LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            {
                params.gravity = Gravity.CENTER_VERTICAL;
                params.weight = 1;
                params.setMargins(UiHelper.dp2px(context, 16f), 0, 0, 0);
            }
            bank.setLayoutParams(params);
            bank.setGravity(Gravity.CENTER_VERTICAL);
            bank.setSingleLine(true);
            bank.setTextColor(Color.parseColor("#333333"));
            bank.setTextSize(18);
            // This id is the only way outside code can reach this text, because the view keeps no
            // reference to it.
            bank.setId(UiConstants.ResultIds.resultCode100104);
            addView(bank);
        }
        {
            TextView miantain = new TextView(context);
            // The notice and the image wrap their content and have only right margins, so they sit
            // at the right end in the order they are added: notice first, then image.
            final LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            {
                params.gravity = Gravity.CENTER_VERTICAL;
                params.setMargins(0, 0, UiHelper.dp2px(context, 8f), 0);
            }
            miantain.setLayoutParams(params);
            miantain.setSingleLine(true);
            miantain.setTextColor(Color.parseColor("#FFFF0000"));
            miantain.setTextSize(14);
            miantain.setText(UiConstants.Strings.maintainingNotice);
            miantain.setId(UiConstants.ResultIds.resultCode100105);
            addView(miantain);
        }
        {
            ImageView checked = new ImageView(context);
            final LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            {
                params.gravity = Gravity.CENTER_VERTICAL;
                params.setMargins(0, 0, UiHelper.dp2px(context, 16f), 0);
            }
            checked.setLayoutParams(params);
            // The background above is looked up by a number, while this icon is looked up by a
            // resource name.
            checked.setImageDrawable(UiHelper.getDrawable(context, "ll_icon_bankcard_select"));
            checked.setId(UiConstants.ResultIds.resultCode100900);
            addView(checked);
        }
    }
}
