/*
 * Builds the payment failure page as a vertical LinearLayout of seven id-tagged children; labelled
 * sets the fixed captions from UiConstants.Strings, while the two middle text views get no text
 * here.
 */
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
        add(labelled(new android.widget.TextView(context), UiConstants.Strings.cancel), UiConstants.OooOOO.OooO00o);
        add(new android.view.View(context), UiConstants.OooOOO.OooO0OO);
        // Index 1 is the plain view just added; changing the params object that add attached makes
        // it one pixel tall, taking effect at the first layout.
        getChildAt(1).getLayoutParams().height = 1;
        add(new android.widget.TextView(context), UiConstants.OooOOO.Ooooo0o);
        add(new android.widget.TextView(context), UiConstants.OooOOO.Oooooo);
        add(labelled(new android.widget.Button(context), UiConstants.Strings.repay), UiConstants.OooOOO.OooooO0);
        add(labelled(new android.widget.Button(context), UiConstants.Strings.returnMerchant), UiConstants.OooOOO.OooooOO);
        add(labelled(new android.widget.TextView(context), UiConstants.Strings.callHotline), UiConstants.OooOOO.OooooOo);
    }

    /**
     * Returns the same view typed as View so it can go straight into add.
     */
    private static View labelled(android.widget.TextView view, String label) {
        view.setText(label);
        return view;
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
