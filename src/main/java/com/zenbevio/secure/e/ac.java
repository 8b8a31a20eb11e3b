package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Loading message content. Code-built: a vertical list of the views its caller looks up by id.
 */
public class ac extends LinearLayout {
    public ac(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o0000O00);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
