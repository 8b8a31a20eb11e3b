package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.widget.LockIndicator;
import com.zenbevio.secure.widget.LockPatternView;
import com.zenbevio.secure.widget.TitleView;

import unnamed.UiHelper;

/**
 * Gesture lock screen: lock indicator, a text above the pattern,
 * the pattern view and a text below it.
 */
public class GestureLockView extends LinearLayout {

    /**
     * Children stack in add order: title, indicator, prompt, pattern, then reset text. Unlike
     * InputFormView, the root gets no ID.
     */
    public GestureLockView(Context context) {
        super(context);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(1);
        this.setBackgroundColor(UiHelper.getColor(context, "ll_bg_activity"));

        // TitleView
        addView(new TitleView(context));

        // LockIndicator
        LockIndicator lockIndicator = new LockIndicator(context);
        // No layout gravity is set, so horizontal placement follows this layout's own gravity,
        // unlike the two centered texts.
        LayoutParams glParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        glParams.setMargins(0, UiHelper.dip2px(context, 8.0f), 0, 0);
        lockIndicator.setLayoutParams(glParams);
        lockIndicator.setId(UiConstants.ViewIds.lockIndicator);
        addView(lockIndicator);

        // tvForget
        TextView tvForget = new TextView(context);
        LayoutParams tvForgetParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvForgetParams.setMargins(0, UiHelper.dip2px(context, 6.0f), 0, 0);
        tvForgetParams.gravity = 1; // center_horizontal
        tvForget.setLayoutParams(tvForgetParams);
        tvForget.setText(UiConstants.Strings.drawGesturePattern);
        tvForget.setTextColor(Color.parseColor("#999999"));
        // A plain float is read as sp and bypasses UiHelper.getTextSize, so this size does not
        // follow the shared text-size dimensions.
        tvForget.setTextSize(16.0f);
        // lockTopText is the prompt above the pattern, and lockBottomText below it holds the
        // forgotten-gesture text.
        tvForget.setId(UiConstants.ViewIds.lockTopText);
        addView(tvForget);

        // LockPatternView
        LockPatternView lockPatternView = new LockPatternView(context);
        lockPatternView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        lockPatternView.setId(UiConstants.ViewIds.lockPattern);
        addView(lockPatternView);

        // tvPwdReset
        TextView tvPwdReset = new TextView(context);
        LayoutParams tvPwdResetParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvPwdResetParams.gravity = 1; // center_horizontal
        tvPwdResetParams.setMargins(0, UiHelper.dip2px(context, 6.0f), 0, 0);
        tvPwdReset.setLayoutParams(tvPwdResetParams);
        tvPwdReset.setText(UiConstants.Strings.forgotGesture);
        tvPwdReset.setTextColor(Color.parseColor("#999999"));
        tvPwdReset.setTextSize(16.0f);
        tvPwdReset.setId(UiConstants.ViewIds.lockBottomText);
        addView(tvPwdReset);
    }
}
