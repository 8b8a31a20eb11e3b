/*
 * Builds the card detail form as a vertical LinearLayout of nine children, each with a fixed
 * UiConstants.OooOOO id: a text view, three text inputs, another text view and four empty row
 * layouts.
 */
package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Card detail form of the bank card dialog. Code-built: a vertical list of the views its caller looks up by id.
 */
public class k extends LinearLayout {
    public k(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o0000Oo);
        // The inputs get no hint, input type or length limit here.
        add(new android.widget.EditText(context), UiConstants.OooOOO.OooOOOO);
        add(new android.widget.EditText(context), UiConstants.OooOOO.OooOOo);
        add(new android.widget.EditText(context), UiConstants.OooOOO.OooOo);
        add(new android.widget.TextView(context), UiConstants.OooOOO.OooOo0O);
        // These four layouts start with no children of their own.
        add(new android.widget.LinearLayout(context), UiConstants.OooOOO.OooOOO);
        add(new android.widget.LinearLayout(context), UiConstants.OooOOO.o0000OoO);
        add(new android.widget.LinearLayout(context), UiConstants.OooOOO.OooOo0);
        add(new android.widget.LinearLayout(context), UiConstants.OooOOO.OooOo0o);
    }

    /**
     * Full width, content height, no margins.
     */
    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
