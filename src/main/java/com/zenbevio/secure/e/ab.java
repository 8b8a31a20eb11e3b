/*
 * Builds the authorisation-code content as a vertical LinearLayout holding the same eight ids and
 * view types as aa, in another order: a button and a row layout come first and the code input
 * sixth.
 */
package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Authorisation-code content of the pay dialog. Code-built: a vertical list of the views its caller looks up by id.
 */
public class ab extends LinearLayout {
    public ab(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.widget.Button(context), UiConstants.OooOOO.OooOoOO);
        add(new android.widget.LinearLayout(context), UiConstants.OooOOO.o0000oOO);
        add(new android.widget.Button(context), UiConstants.OooOOO.o0000o);
        add(new android.widget.Button(context), UiConstants.OooOOO.o0000oO0);
        add(new android.widget.TextView(context), UiConstants.OooOOO.OooOoO);
        add(new com.zenbevio.secure.widget.AuthCodeEditView(context), UiConstants.OooOOO.OooOoO0);
        add(new android.widget.TextView(context), UiConstants.OooOOO.OoooooO);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o00000Oo);
    }

    /**
     * Each child is tagged before adding and laid out full width at content height, so the order
     * of the add calls alone sets their top-to-bottom position.
     */
    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
