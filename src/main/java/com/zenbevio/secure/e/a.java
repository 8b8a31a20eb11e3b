package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Row of the bound-card list. Code-built: a vertical list of the views its caller looks up by id.
 */
public class a extends LinearLayout {
    public a(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o00oO0O);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o00ooo);
        add(new android.widget.TextView(context), UiConstants.OooOOO.oo000o);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o00oO0o);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
