/*
 * Builds the same SMS code entry panel as AuthCodeView, with two differences: a single-line title
 * goes at the top, and the id resultCode100400 text view sits below the code field instead of
 * above it. All children use the same UiConstants.ResultIds ids as AuthCodeView, so code that
 * looks views up by id can work with either layout. buildContainer calls each row builder in
 * display order, and none of them sets text or listeners, which are left to code that finds the
 * views by id.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.widget.AuthCodeEditView;

import unnamed.UiHelper;

/**
 * 短信验证码布局
 */
@SuppressWarnings("deprecation")
public class AuthCodeWithTitleView extends FrameLayout {

    /**
     * The view is created only from code, with no XML attributes.
     */
    public AuthCodeWithTitleView(Context context) {

        super(context);

        // The panel fills the parent's width and wraps its height around the column.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        addView(buildContainer(context));

    }

    private View buildContainer(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // This is FrameLayout.LayoutParams, because the container sits directly in this
        // FrameLayout. Equal left and right per-screen margins keep it centred.
        layoutParams.setMargins(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600), 0,
                UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600), 0);
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(layoutParams);
        // Padding is 8 dp at the top and 18 dp at the bottom, converted to pixels.
        linearLayout.setPadding(0, UiHelper.dpToPx(context, 8), 0, UiHelper.dpToPx(context, 18));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // The order of the addView calls sets the vertical order: title, code field, tip, hint,
        // send button, button row.
        linearLayout.addView(buildTitleView(context));
        linearLayout.addView(buildAuthCodeRow(context));
        linearLayout.addView(buildTipText(context));
        linearLayout.addView(buildHintRow(context));
        linearLayout.addView(buildSendButton(context));
        linearLayout.addView(buildButtonRow(context));

        return linearLayout;
    }

    /**
     * Creates the tip line that sits under the code field. It uses the same id as AuthCodeView's
     * top label, so whichever layout is shown, the same lookup finds it.
     */
    private TextView buildTipText(Context context) {
        TextView tipTv = new TextView(context);
        android.widget.LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tipTv.setLayoutParams(tvParams);
        tipTv.setGravity(Gravity.CENTER_HORIZONTAL);
        tipTv.setTextColor(Color.parseColor("#333333"));
        tipTv.setTextSize(14);
        // No text is set here, so the tip stays blank until filled through this id.
        tipTv.setId(UiConstants.ResultIds.resultCode100400);
        return tipTv;
    }

    /**
     * Creates the heading with a fixed 18 sp size. It has no text until code holding its id sets
     * it.
     */
    private View buildTitleView(Context context) {
        TextView titleTv = new TextView(context);
        android.widget.LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        titleTv.setGravity(Gravity.CENTER_HORIZONTAL);
        titleTv.setLayoutParams(tvParams);
        // Ellipsizing at the end together with single-line mode cuts a long title to one line
        // ending in an ellipsis instead of wrapping.
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setSingleLine();
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setTextSize(18);
        titleTv.setId(UiConstants.ResultIds.resultCode101300);
        return titleTv;
    }

    private View buildAuthCodeRow(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        // The row's height matches the field height below, and its top margin separates the field
        // from the title.
        MarginLayoutParams marginParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimenForScreen(context,
                UiConstants.PayIds.payCode200401));
        marginParams.setMargins(0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501), 0, 0);
        linearLayout.setLayoutParams(marginParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        AuthCodeEditView authCodeEdit = new AuthCodeEditView(context);
        // A width of 0 with weight 1 lets the field take all of the row's remaining width; as the
        // only child, it spans the row.
        android.widget.LinearLayout.LayoutParams authCodeParam = new LinearLayout.LayoutParams(0,
                UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
        authCodeParam.weight = 1;
        authCodeEdit.setLayoutParams(authCodeParam);
        authCodeEdit.setBackgroundDrawable(UiHelper.createDrawableById(context, 300117));
        authCodeEdit.setHint(UiConstants.Strings.enterSmsCodeHint);
        authCodeEdit.setSingleLine();
        // This id lets other code read the entered SMS code.
        authCodeEdit.setId(UiConstants.ResultIds.resultCode100121);
        linearLayout.addView(authCodeEdit);
        return linearLayout;
    }

    private View buildHintRow(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        MarginLayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // These margins use per-orientation dimensions, unlike the per-screen ones used for most
        // other spacing.
        layoutParams.setMargins(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200600),
                UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode201100), UiHelper.getDimenByOrientation(context,
                        UiConstants.PayIds.payCode200600), 0);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setVisibility(View.VISIBLE);

        TextView hintVoice = new TextView(context);
        FrameLayout.LayoutParams hintVoiceParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        hintVoice.setLayoutParams(hintVoiceParams);
        // Clearing the background leaves only the grey text visible.
        hintVoice.setBackgroundDrawable(null);
        hintVoice.setTextColor(Color.parseColor("#666666"));
        // A single-argument setTextSize interprets the value as sp.
        hintVoice.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200700));
        hintVoice.setId(UiConstants.ResultIds.resultCode100122);
        linearLayout.addView(hintVoice);

        return linearLayout;
    }

    /**
     * Creates a second get-code style button that is hidden at start, separate from the visible
     * one in the bottom row.
     */
    private View buildSendButton(Context context) {
        Button sendBt = new Button(context);
        android.widget.LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(UiHelper.getDimenForScreen(context,
                UiConstants.PayIds.payCode200403), UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200402));
        buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
        buttonParams.setMargins(0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501), 0, 0);
        sendBt.setLayoutParams(buttonParams);
        sendBt.setBackgroundDrawable(UiHelper.createDrawableById(context, 300103));
        sendBt.setEnabled(true);
        sendBt.setText(UiConstants.Strings.getSmsCode);
        sendBt.setTextColor(UiHelper.getButtonTextColors(context));
        sendBt.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200101));
        sendBt.setId(UiConstants.ResultIds.resultCode100123);
        sendBt.setPadding(0, 0, 0, 0);
        // GONE keeps this button out of layout until something changes its visibility.
        sendBt.setVisibility(View.GONE);

        return sendBt;
    }

    private View buildButtonRow(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        android.widget.FrameLayout.LayoutParams layoutParams = new LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);

        // The left, top and right padding share one per-screen value; the bottom padding is zero.
        linearLayout.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501), UiHelper.getDimenForScreen(
                context, UiConstants.PayIds.payCode200501), UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501), 0);

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row id allows the confirm and get-code pair to be found together.
        linearLayout.setId(UiConstants.ResultIds.resultCode101902);

        Button confirmBt = new Button(context);
        // Equal base widths and equal weights split the row's extra width evenly. The right margin
        // on confirm spaces it from its neighbour.
        android.widget.LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(UiHelper.getDimenForScreen(context,
                UiConstants.PayIds.payCode200405), UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200404));
        buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
        buttonParams.weight = 1;
        buttonParams.setMargins(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501), 0);
        confirmBt.setLayoutParams(buttonParams);
        confirmBt.setBackgroundDrawable(UiHelper.createDrawableById(context, 300103));
        // Confirm starts disabled; the get-code button below keeps its default enabled state.
        confirmBt.setEnabled(false);
        confirmBt.setText(UiConstants.Strings.confirm);
        confirmBt.setTextColor(UiHelper.getButtonTextColors(context));
        confirmBt.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200101));
        confirmBt.setId(UiConstants.ResultIds.resultCode101900);
        linearLayout.addView(confirmBt);

        Button getSmsCodeBt = new Button(context);
        android.widget.LinearLayout.LayoutParams buttonParamsSms = new LinearLayout.LayoutParams(UiHelper.getDimenForScreen(context,
                UiConstants.PayIds.payCode200405), UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200404));
        buttonParamsSms.gravity = Gravity.CENTER_HORIZONTAL;
        buttonParamsSms.weight = 1;
        getSmsCodeBt.setLayoutParams(buttonParamsSms);
        getSmsCodeBt.setBackgroundDrawable(UiHelper.createDrawableById(context, 300103));
        getSmsCodeBt.setText(UiConstants.Strings.getSmsCode);
        getSmsCodeBt.setTextColor(UiHelper.getButtonTextColors(context));
        getSmsCodeBt.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200101));
        getSmsCodeBt.setId(UiConstants.ResultIds.resultCode101901);
        // The get-code button is added last, so it sits to the right of confirm in this horizontal
        // row.
        linearLayout.addView(getSmsCodeBt);

        return linearLayout;
    }

}
