/*
 * Builds a vertical, wrap-content box holding a horizontally centred progress image above a
 * single-line white text label, with drawables and pixel sizes resolved at runtime through
 * UiHelper. No text is set here, so the label stays empty until a caller finds it by its id,
 * UiConstants.ResultIds.resultCode101500, and fills it.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.widget.ProgressImageView;

import unnamed.UiHelper;

public class LoadingView extends LinearLayout {

    public LoadingView(Context context) {
        super(context);

        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        // 初始化loading progress
        ProgressImageView progress = new ProgressImageView(context);
        LinearLayout.LayoutParams progressParam = new LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centres the image across the column's width, which the label sets whenever it is the
        // wider child.
        progressParam.gravity = Gravity.CENTER_HORIZONTAL;
        progress.setLayoutParams(progressParam);
        progress.setBackgroundDrawable(UiHelper.createDrawableByName(getContext(), "ll_icon_bg_loading"));
        progress.setImageDrawable(UiHelper.createDrawableByName(getContext(), "ll_icon_loading"));

        TextView text = new TextView(context);
        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 6 dp top margin spaces the label below the image; dpToPx keeps that gap the same
        // physical size on any screen density.
        textParam.setMargins(0, UiHelper.dpToPx(context, 6.0F), 0, 0);
        text.setLayoutParams(textParam);
        text.setBackgroundDrawable(UiHelper.createDrawableById(getContext(), 300113));
        text.setPadding(UiHelper.dpToPx(context, 8.0F), 0, UiHelper.dpToPx(context, 8.0F), 0);
        text.setSingleLine();
        text.setTextColor(Color.parseColor("#FFFFFFFF"));
        // With no unit given, 14 is taken as scaled pixels (sp).
        text.setTextSize(14);
        text.setId(UiConstants.ResultIds.resultCode101500);

        // Add order sets the vertical order: image first, label beneath it.
        addView(progress);
        addView(text);
    }

}
