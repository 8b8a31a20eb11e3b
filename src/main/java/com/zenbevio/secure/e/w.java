package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Supported bank list page. Code-built: a vertical list of the views its caller looks up by id.
 */
public class w extends LinearLayout {
    public w(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new com.zenbevio.secure.widget.SaftyWebView(context), UiConstants.OooOOO.Ooooo00);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
