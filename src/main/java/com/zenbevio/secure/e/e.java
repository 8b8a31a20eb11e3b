package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Bank selection content. Code-built: a vertical list of the views its caller looks up by id.
 */
public class e extends LinearLayout {
    public e(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.widget.RadioGroup(context), UiConstants.OooOOO.oo0o0Oo);
        add(new android.widget.ListView(context), UiConstants.OooOOO.o000000);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
