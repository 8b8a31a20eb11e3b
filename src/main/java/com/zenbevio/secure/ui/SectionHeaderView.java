/*
 * Full-width list header TextView, 51dp tall, with 18sp dark text centred vertically on a light
 * grey background and 8dp left padding.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.TextView;

import unnamed.UiHelper;

public class SectionHeaderView extends TextView {
    public SectionHeaderView(Context context) {
        super(context);
        // AbsListView.LayoutParams lets a list view hold this header directly as a row.
        setLayoutParams(new AbsListView.LayoutParams(-1, UiHelper.dpToPx(context, 51.0f)));
        setTextSize(18.0f);
        setBackgroundColor(Color.parseColor("#f0f0f0"));
        setGravity(16);
        setPadding(UiHelper.dpToPx(context, 8.0f), 0, 0, 0);
        setTextColor(Color.parseColor("#333333"));
        setId(UiConstants.Ids.sectionHeader);
    }
}
