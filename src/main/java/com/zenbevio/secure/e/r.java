package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Gesture lock page. Code-built: a vertical list of the views its caller looks up by id.
 */
public class r extends LinearLayout {
    public r(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int indicatorSize = (int) (48 * getResources().getDisplayMetrics().density);
        add(new com.zenbevio.secure.widget.LockIndicator(context), UiConstants.OooOOO.o0OoOo0);
        getChildAt(0).setLayoutParams(new LayoutParams(indicatorSize, indicatorSize));
        add(new android.widget.TextView(context), UiConstants.OooOOO.ooOO);
        add(new com.zenbevio.secure.widget.LockPatternView(context), UiConstants.OooOOO.o00O0O);
        getChildAt(2).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        android.widget.TextView forgot = new android.widget.TextView(context);
        forgot.setText(UiConstants.Strings.forgotGesture);
        add(forgot, UiConstants.OooOOO.o00Oo0);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
