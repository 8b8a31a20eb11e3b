package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Bank card pay page. Code-built: a vertical list of the views its caller looks up by id.
 */
public class s extends LinearLayout {
    public s(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.widget.Button(context), UiConstants.OooOOO.OooOoo0);
        add(new android.widget.EditText(context), UiConstants.OooOOO.o00o0O);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o00Ooo);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
