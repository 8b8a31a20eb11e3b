/*
 * Builds an SMS code entry panel entirely in code. A FrameLayout holds one vertical LinearLayout,
 * whose children are added top to bottom: an empty label, a single-line code field, a hint row, a
 * hidden send button, and a row with confirm and get-code buttons. Each child that other code
 * needs carries a fixed id from UiConstants.ResultIds. Nothing here sets their text or listeners,
 * so that code must find the views by id to fill and wire them. Sizes come from UiHelper lookups
 * keyed by UiConstants.PayIds; some are looked up per screen and some per orientation.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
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
public class AuthCodeView extends FrameLayout {

    /**
     * Only a Context is taken, so the whole tree is created in code rather than inflated from XML
     * attributes.
     */
    public AuthCodeView(Context context) {

        super(context);

        // Width fills the parent and height wraps the column, so the panel is as tall as its rows.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        addView(buildContainer(context));
    }

    private View buildContainer(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Inside a FrameLayout subclass the unqualified LayoutParams is FrameLayout.LayoutParams.
        // The left and right margins use the same per-screen dimension, so the column stays
        // horizontally centred, and the top and bottom margins are zero.
        layoutParams.setMargins(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600), 0,
                UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600), 0);
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(layoutParams);
        // Padding is 8 dp above and 18 dp below, converted to pixels for the current density.
        linearLayout.setPadding(0, UiHelper.dpToPx(context, 8), 0, UiHelper.dpToPx(context, 18));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView label = new TextView(context);
        android.widget.LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        label.setLayoutParams(labelParams);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        label.setTextColor(Color.parseColor("#333333"));
        label.setTextSize(14);
        // No text is set here, so the label stays empty until code holding this id fills it.
        label.setId(UiConstants.ResultIds.resultCode100400);
        linearLayout.addView(label);

        // The order of these addView calls is the on-screen order, top to bottom, in the vertical
        // column.
        linearLayout.addView(buildAuthCodeRow(context));
        linearLayout.addView(buildHintRow(context));
        linearLayout.addView(buildSendButton(context));
        linearLayout.addView(buildButtonRow(context));

        return linearLayout;
    }

    private View buildAuthCodeRow(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        // The row height uses the same dimension as the edit field's height, so the field fills
        // the row exactly; the row's top margin separates it from the label.
        MarginLayoutParams marginParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimenForScreen(context,
                UiConstants.PayIds.payCode200401));
        marginParams.setMargins(0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501), 0, 0);
        linearLayout.setLayoutParams(marginParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        AuthCodeEditView authCodeEdit = new AuthCodeEditView(context);
        // A width of 0 with weight 1 hands the field all of the row's leftover width. Since it is
        // the only child, it spans the full row.
        android.widget.LinearLayout.LayoutParams authCodeParam = new LinearLayout.LayoutParams(0,
                UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
        authCodeParam.weight = 1;
        authCodeEdit.setLayoutParams(authCodeParam);
        authCodeEdit.setBackgroundDrawable(UiHelper.createDrawableById(context, 300117));
        authCodeEdit.setHint(UiConstants.Strings.enterSmsCodeHint);
        authCodeEdit.setSingleLine();
        // This id is how other code reaches the field to read the entered code.
        authCodeEdit.setId(UiConstants.ResultIds.resultCode100121);
        linearLayout.addView(authCodeEdit);
        return linearLayout;
    }

    private View buildHintRow(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        MarginLayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Unlike most rows, these margins come from getDimenByOrientation, so they can differ
        // between portrait and landscape.
        layoutParams.setMargins(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200600),
                UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode201100), UiHelper.getDimenByOrientation(context,
                        UiConstants.PayIds.payCode200600), 0);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row is visible from the start, but its text view has no text yet, so it shows
        // nothing until filled by id.
        linearLayout.setVisibility(View.VISIBLE);

        TextView hintVoice = new TextView(context);
        FrameLayout.LayoutParams hintVoiceParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        hintVoice.setLayoutParams(hintVoiceParams);
        hintVoice.setBackgroundDrawable(null);
        hintVoice.setTextColor(Color.parseColor("#666666"));
        // setTextSize with one argument takes scaled pixels, so the looked-up value is used as an
        // sp size.
        hintVoice.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200700));
        hintVoice.setId(UiConstants.ResultIds.resultCode100122);
        linearLayout.addView(hintVoice);

        return linearLayout;
    }

    /**
     * Builds a standalone send button that shares its label with the get-code button in the bottom
     * row, but starts hidden.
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
        // Padding is cleared so the label can use the whole fixed button width and height set
        // above.
        sendBt.setPadding(0, 0, 0, 0);
        // GONE removes the button from layout, so it takes no vertical space until some code makes
        // it visible.
        sendBt.setVisibility(View.GONE);

        return sendBt;
    }

    private View buildButtonRow(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        android.widget.FrameLayout.LayoutParams layoutParams = new LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);

        // The same per-screen dimension pads the left, top and right of the row; there is no
        // bottom padding.
        linearLayout.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501), UiHelper.getDimenForScreen(
                context, UiConstants.PayIds.payCode200501), UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501), 0);

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row has its own id, so the whole button pair can be looked up as one view.
        linearLayout.setId(UiConstants.ResultIds.resultCode101902);

        Button confirmBt = new Button(context);
        // Both buttons get the same base width and weight 1, so leftover width is split evenly
        // between them. The confirm button's right margin is the gap between the two.
        android.widget.LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(UiHelper.getDimenForScreen(context,
                UiConstants.PayIds.payCode200405), UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200404));
        buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
        buttonParams.weight = 1;
        buttonParams.setMargins(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501), 0);
        confirmBt.setLayoutParams(buttonParams);
        confirmBt.setBackgroundDrawable(UiHelper.createDrawableById(context, 300103));
        // Confirm starts disabled, while the get-code button below never calls setEnabled and
        // keeps the default enabled state.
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
        linearLayout.addView(getSmsCodeBt);

        return linearLayout;
    }

}
