package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Frame of the common dialog: title bar, content and buttons. Code-built: a vertical list of the views its caller looks up by id.
 */
public class h extends LinearLayout {
    public h(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.view.View(context), UiConstants.OooOOO.o0ooOoO);
        getChildAt(0).getLayoutParams().height = 1;
        add(new android.widget.TextView(context), UiConstants.OooOOO.o0OOO0o);
        add(new android.widget.LinearLayout(context), UiConstants.OooOOO.o00000oO);
        add(new android.widget.FrameLayout(context), UiConstants.OooOOO.o0000Ooo);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o00000oo);
        add(new android.widget.ImageView(context), UiConstants.OooOOO.o0000);
        add(new android.widget.ImageView(context), UiConstants.OooOOO.o00000o0);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
