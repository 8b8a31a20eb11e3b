/*
 * A LinearLayout that records the left, top and right system-window insets in systemInsets and
 * lets its own inset fitting use only the bottom one. fitSystemWindows covers older platforms and
 * onApplyWindowInsets covers newer ones; both are final, so subclasses cannot change this.
 */
package com.pellato.test.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class MyLinearlayout extends LinearLayout {
    public MyLinearlayout(Context context) {
        super(context);
    }

    public MyLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearlayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyLinearlayout(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    private int[] systemInsets = new int[4];
    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // Slot 3 is not filled here; the bottom inset is left in insets for the superclass to
        // apply.
        systemInsets[0] = insets.left;
        systemInsets[1] = insets.top;
        systemInsets[2] = insets.right;
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Each value is recorded and logged, then the insets are passed on with left, top and
        // right set to 0.
        systemInsets[0] = insets.getSystemWindowInsetLeft();
        Log.e("mInsets[0]", "" + systemInsets[0]);
        systemInsets[1] = insets.getSystemWindowInsetTop();
        Log.e("mInsets[1]", "" + systemInsets[1]);
        systemInsets[2] = insets.getSystemWindowInsetRight();
        Log.e("mInsets[2]", "" + systemInsets[2]);
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(
                0, 0, 0, insets.getSystemWindowInsetBottom()));
    }
}
