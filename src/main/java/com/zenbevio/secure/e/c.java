package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Bank card list page. Code-built: a vertical list of the views its caller looks up by id.
 */
public class c extends LinearLayout {
    public c(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.widget.ListView(context), UiConstants.OooOOO.Ooooooo);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
