/*
 * Builds a white form for entering an SMS verification code. From top to bottom it holds a centred
 * title, a link row with an arrow, the code field, a hidden phone line, a notice line, a hidden
 * button, and a bar with a confirm button and a second button. The constructor adds one vertical
 * column, and createFormView fills it by calling the row builders, so the order of its addView
 * calls is the order on screen. Apart from hints and button labels, no text is set and no listener
 * is attached here; each variable view carries a UiConstants.ResultIds id so other code can change
 * its text, visibility or enabled state.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.widget.AuthCodeEditView;

import unnamed.UiHelper;

/**
 * 短信验证码输入布局
 */
public class AuthCodeLayout extends FrameLayout {
    public AuthCodeLayout(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // -1 is 0xFFFFFFFF, opaque white, painted behind the whole form.
        setBackgroundColor(-1);
        addView(createFormView(context));
    }

    private View createFormView(Context context) {
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding uses the same dimension as the rows' top margins, so the space under
        // the button bar matches the gaps between rows.
        contentLayout.setPadding(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200600), 0, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200600),
                UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200501));

        TextView textView = new TextView(context);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(-2, -2);
        textViewParams.setMargins(0, UiHelper.dp2px(context, 8.0F), 0, 0);
        // Gravity 1 is CENTER_HORIZONTAL; with a wrap-width title this centres it, unlike the
        // full-width, left-aligned title in ArrowTextLayout.
        textViewParams.gravity = 1;
        textView.setLayoutParams(textViewParams);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine();
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(18.0F);
        textView.setId(UiConstants.ResultIds.resultCode101300);

        // Created GONE, so this view takes no space until other code finds it by resultCode100400
        // and shows it; its 8dp top and 18dp bottom padding count only once it is visible.
        TextView phoneTV = new TextView(context);
        LinearLayout.LayoutParams phoneParams = new LinearLayout.LayoutParams(-2, -2);
        phoneTV.setLayoutParams(phoneParams);
        phoneTV.setPadding(0, UiHelper.dp2px(context, 8.0F), 0, UiHelper.dp2px(context, 18.0F));
        phoneTV.setTextColor(Color.parseColor("#333333"));
        phoneTV.setTextSize(14.0F);
        phoneTV.setId(UiConstants.ResultIds.resultCode100400);
        phoneTV.setVisibility(GONE);
        // The title is built first but added here, after the phone view is created, and it is
        // still the first child, so it sits at the top of the column.
        contentLayout.addView(textView);

        contentLayout.addView(createLinkRow(context));
        contentLayout.addView(createAuthCodeRow(context));
        contentLayout.addView(phoneTV);
        contentLayout.addView(createNoticeRow(context));
        contentLayout.addView(createSubmitButton(context));
        contentLayout.addView(createButtonBar(context));
        return contentLayout;

    }

    private View createLinkRow(Context context) {
        LinearLayout linkRow = new LinearLayout(context);
        // Builds the same row as ArrowTextLayout.createActionRow, with the same ids 100107 and
        // 100108, so code that handles that row can serve both layouts.
        MarginLayoutParams linkRowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200401));
        linkRowParams.setMargins(0, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200501), 0, 0);
        linkRow.setLayoutParams(linkRowParams);
        linkRow.setBackgroundDrawable(UiHelper.getDrawableById(context, 300102));
        linkRow.setOrientation(LinearLayout.HORIZONTAL);
        linkRow.setId(UiConstants.ResultIds.resultCode100107);

        TextView linkText = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -2);
        textParams.weight = 1.0F;
        // Zero width with weight 1 lets the text take all the width the arrow does not use, which
        // keeps the arrow at the right edge.
        textParams.gravity = Gravity.CENTER_VERTICAL;
        linkText.setLayoutParams(textParams);
        linkText.setBackgroundDrawable(null);
        linkText.setPadding(UiHelper.dp2px(context, 8.0F), 0, 0, 0);
        linkText.setTextColor(UiHelper.getColorByName(context, "ll_stand_blue_color"));
        linkText.setTextSize(16.0F);
        linkText.setId(UiConstants.ResultIds.resultCode100108);

        ImageView rightImage = new ImageView(context);
        LinearLayout.LayoutParams rightImageParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, UiHelper.dp2px(context, 20.0F));
        rightImageParams.gravity = Gravity.CENTER_VERTICAL;
        rightImage.setLayoutParams(rightImageParams);
        rightImage.setPadding(0, 0, UiHelper.dp2px(context, 8.0F), 0);
        Drawable rightDrawable = UiHelper.getDrawableById(context, 300105);
        rightImage.setImageDrawable(rightDrawable);

        linkRow.addView(linkText);
        linkRow.addView(rightImage);
        return linkRow;

    }

    private View createAuthCodeRow(Context context) {
        LinearLayout authCodeRow = new LinearLayout(context);
        MarginLayoutParams authCodeParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200401));
        authCodeParams.setMargins(0, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200501), 0, 0);
        authCodeRow.setLayoutParams(authCodeParams);
        // With a ViewGroup's default FOCUS_BEFORE_DESCENDANTS order, a focusable row can take
        // focus itself ahead of the code field inside it.
        authCodeRow.setFocusable(true);
        authCodeRow.setFocusableInTouchMode(true);
        authCodeRow.setOrientation(LinearLayout.HORIZONTAL);

        AuthCodeEditView authCodeEdit = new AuthCodeEditView(context);
        // Zero width with weight 1 makes the field fill the row, and its height equals the row's
        // height because both come from payCode200401.
        LinearLayout.LayoutParams authCodeEditParams = new LinearLayout.LayoutParams(0, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200401));
        authCodeEditParams.weight = 1.0F;
        authCodeEdit.setLayoutParams(authCodeEditParams);
        authCodeEdit.setBackgroundDrawable(UiHelper.getDrawableById(context, 300117));
        // The hint shows only while the field is empty; other code reads the entered code through
        // resultCode100121.
        authCodeEdit.setHint(UiConstants.Strings.enterSmsCodeHint);
        authCodeEdit.setSingleLine();
        authCodeEdit.setId(UiConstants.ResultIds.resultCode100121);

        authCodeRow.addView(authCodeEdit);
        return authCodeRow;

    }
    private View createNoticeRow(Context context) {
        LinearLayout noticeRow = new LinearLayout(context);
        MarginLayoutParams noticeRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // These side margins add to the column's own side padding, so the notice is indented
        // further than the other rows.
        noticeRowParams.setMargins(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200600), UiHelper.getPixelSize(context, UiConstants.PayIds.noticeMarginTop), UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200600), 0);
        noticeRow.setLayoutParams(noticeRowParams);
        noticeRow.setOrientation(LinearLayout.HORIZONTAL);
        // The row is visible, but no text is set here, so it shows nothing until code fills
        // resultCode100122.
        noticeRow.setVisibility(View.VISIBLE);

        TextView noticeText = new TextView(context);
        noticeText.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        noticeText.setBackgroundDrawable(null);
        noticeText.setTextColor(Color.parseColor("#666666"));
        // COMPLEX_UNIT_PX takes the size as raw pixels, matching a size already in pixels from
        // getPixelSize; the one-argument setTextSize would treat the number as sp and scale it a
        // second time.
        noticeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200700));
        noticeText.setId(UiConstants.ResultIds.resultCode100122);
        noticeRow.addView(noticeText);
        return noticeRow;

    }

    private View createSubmitButton(Context context) {
        Button button = new Button(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200402), UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200403));
        // The button is centred horizontally, with a fixed width and height from two UiHelper
        // dimensions, unlike the weighted buttons in the bar below.
        textParams.gravity = 1;
        textParams.setMargins(0, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200501), 0, 0);
        button.setLayoutParams(textParams);
        button.setBackgroundDrawable(UiHelper.getDrawableById(context, 300103));
        button.setEnabled(true);
        button.setText(UiConstants.Strings.getSmsCode);
        button.setTextColor(UiHelper.getButtonTextColor(context));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200101));
        button.setId(UiConstants.ResultIds.resultCode100123);
        button.setPadding(0, 0, 0, 0);
        // Hidden from the start, so only the button bar shows until other code makes
        // resultCode100123 visible.
        button.setVisibility(View.GONE);
        return button;
    }

    private View createButtonBar(Context context) {
        LinearLayout buttonBack = new LinearLayout(context);
        LayoutParams buttonBackParams = new LayoutParams(-1, -2);
        // The bar has padding on the left, top and right only; the column's bottom padding
        // supplies the space beneath it.
        buttonBack.setPadding(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200501), UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200501), UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200501), 0);
        buttonBack.setLayoutParams(buttonBackParams);
        buttonBack.setOrientation(LinearLayout.HORIZONTAL);
        buttonBack.setId(UiConstants.ResultIds.resultCode101902);
        Button confirmButton = new Button(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200405), UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200404));
        buttonParams.gravity = 1;
        // Both buttons have weight 1 and the same base width, so any width left over in the bar is
        // split evenly between them.
        buttonParams.weight = 1.0F;
        // This right margin is the only gap between the two buttons.
        buttonParams.setMargins(0, 0, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200501), 0);
        confirmButton.setLayoutParams(buttonParams);
        confirmButton.setBackgroundDrawable(UiHelper.getDrawableById(context, 300103));
        // Starts disabled, so it cannot be pressed until other code enables resultCode101900.
        confirmButton.setEnabled(false);
        confirmButton.setText(UiConstants.Strings.confirm);
        confirmButton.setTextColor(UiHelper.getButtonTextColor(context));
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200101));
        confirmButton.setId(UiConstants.ResultIds.resultCode101900);
        Button resetBtn = new Button(context);
        LinearLayout.LayoutParams resetBtnParams = new LinearLayout.LayoutParams(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200405), UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200404));
        resetBtnParams.gravity = 1;
        resetBtnParams.weight = 1.0F;
        resetBtn.setLayoutParams(resetBtnParams);
        resetBtn.setBackgroundDrawable(UiHelper.getDrawableById(context, 300103));
        // Carries the same label as the hidden button above, and unlike the confirm button it
        // starts enabled.
        resetBtn.setText(UiConstants.Strings.getSmsCode);
        resetBtn.setTextColor(UiHelper.getButtonTextColor(context));
        resetBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200101));
        resetBtn.setId(UiConstants.ResultIds.resultCode101901);
        // Adding confirm first places it on the left side of the bar.
        buttonBack.addView(confirmButton);
        buttonBack.addView(resetBtn);
        return buttonBack;

    }

}
