package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Payment failure page. Code-built: a vertical list of the views its caller looks up by id.
 */
public class v extends LinearLayout {
    public v(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.view.View(context), UiConstants.OooOOO.OooO00o);
        add(new android.view.View(context), UiConstants.OooOOO.OooO0OO);
        add(new android.widget.TextView(context), UiConstants.OooOOO.Ooooo0o);
        add(new android.widget.TextView(context), UiConstants.OooOOO.Oooooo);
        add(new android.widget.Button(context), UiConstants.OooOOO.OooooO0);
        add(new android.widget.Button(context), UiConstants.OooOOO.OooooOO);
        add(new android.view.View(context), UiConstants.OooOOO.OooooOo);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
