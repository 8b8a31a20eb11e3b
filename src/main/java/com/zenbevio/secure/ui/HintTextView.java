/*
 * Wraps one centred grey text view, with no text set, in a full-width frame. The text is found by
 * its ResultIds id and its content is set by the calling code.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.UiHelper;

public class HintTextView extends FrameLayout {
    public HintTextView(Context context) {
        super(context);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        {// HintTextView
            TextView hint = new TextView(context);
            final LayoutParams hintParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            {
                // A frame whose height is WRAP_CONTENT counts the child's margins, so the frame is
                // as tall as the text plus this 12-unit gap.
                hintParams.setMargins(0, 0, 0, UiHelper.dp2px(context, 12f));
            }
            hint.setLayoutParams(hintParams);
            // The side padding is inside the text view, so long centred text wraps 16 units short
            // of each edge.
            hint.setPadding(UiHelper.dp2px(context, 16f), 0, UiHelper.dp2px(context, 16f), 0);
            hint.setGravity(Gravity.CENTER);
            hint.setTextColor(Color.parseColor("#666666"));
            hint.setTextSize(16);
            hint.setId(UiConstants.ResultIds.resultCode101403);
            addView(hint);
        }
    }
}
