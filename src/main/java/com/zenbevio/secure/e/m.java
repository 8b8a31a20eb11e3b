/*
 * Builds the month/year picker content as a vertical LinearLayout: two text views followed by four
 * plain views, each tagged with a UiConstants.OooOOO id.
 */
package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Month/year picker content. Code-built: a vertical list of the views its caller looks up by id.
 */
public class m extends LinearLayout {
    public m(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o000000o);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o00000O);
        // The four plain views get nothing but an id and the shared full-width, content-height
        // params; no size, colour or listener is set here.
        add(new android.view.View(context), UiConstants.OooOOO.o000000O);
        add(new android.view.View(context), UiConstants.OooOOO.o00000);
        add(new android.view.View(context), UiConstants.OooOOO.o00000O0);
        add(new android.view.View(context), UiConstants.OooOOO.o00000OO);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
