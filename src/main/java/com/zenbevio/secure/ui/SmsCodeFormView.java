package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.TitleView;

import unnamed.UiHelper;

/**
 * Form with SmsInputRow (etSmsCode + btnGetCode), tvVerCodeTip, and btnNextStep.
 */
public class SmsCodeFormView extends LinearLayout {

    /**
     * Vertical stack in add order: title, SMS input row, tip text, then the next-step button.
     */
    public SmsCodeFormView(Context context) {
        super(context);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(1);
        this.setBackgroundColor(UiHelper.getColor(context, "ll_bg_activity"));

        // TitleView
        addView(new TitleView(context));

        // SmsInputRow (contains etSmsCode and btnGetCode)
        addView(buildSmsInputRow(context));

        // tvVerCodeTip
        TextView tvVerCodeTip = new TextView(context);
        LayoutParams tvVerCodeTipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvVerCodeTipParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), 0, UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), 0);
        tvVerCodeTip.setLayoutParams(tvVerCodeTipParams);
        // Vertical padding of 8dp, not margins, spaces the tip from the row above and the button
        // below.
        tvVerCodeTip.setPadding(0, UiHelper.dip2px(context, 8.0f), 0, UiHelper.dip2px(context, 8.0f));
        tvVerCodeTip.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        tvVerCodeTip.setTextSize(14.0f);
        // The tip gets no text here and stays empty until filled through smsCodeTip.
        tvVerCodeTip.setId(UiConstants.ViewIds.smsCodeTip);
        addView(tvVerCodeTip);

        // btnNextStep
        Button btnNextStep = new Button(context);
        LayoutParams btnNextStepParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        btnNextStepParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.dip2px(context, 26.0f), UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.dip2px(context, 20.0f));
        btnNextStep.setLayoutParams(btnNextStepParams);
        btnNextStep.setBackgroundDrawable(UiHelper.getDrawable(context, 300103));
        btnNextStep.setEnabled(false);
        btnNextStep.setTextColor(UiHelper.getButtonTextColor(context));
        // A fixed 25.3 sp, not taken from UiHelper.getTextSize like the submit buttons on the
        // other forms.
        btnNextStep.setTextSize(25.3f);
        btnNextStep.setText(UiConstants.Strings.nextStep);
        btnNextStep.setId(UiConstants.ViewIds.submitButton);
        addView(btnNextStep);
    }

    /**
     * Build the SmsInputRow containing etSmsCode and btnGetCode.
     */
    private View buildSmsInputRow(Context context) {
        LinearLayout smsInputFrame = new LinearLayout(context);
        LayoutParams smsInputFrameParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        smsInputFrameParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.getDimension(context, UiConstants.PayIds.payCode200401), UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), 0);
        smsInputFrame.setLayoutParams(smsInputFrameParams);
        // There is no frame drawable or child-state sharing here. The edit text carries the 300102
        // drawable itself, and the button sits outside it.
        smsInputFrame.setOrientation(0);

        // etSmsCodeReg (InputSmsEditText)
        InputSmsEditText etSmsCode = new InputSmsEditText(context);
        LayoutParams etSmsCodeParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        etSmsCodeParams.weight = 1.0f;
        etSmsCode.setLayoutParams(etSmsCodeParams);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so a numeric keyboard is shown.
        etSmsCode.setInputType(2);
        // setFilters replaces earlier filters, and this one allows at most 6 characters.
        etSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        etSmsCode.setBackgroundDrawable(UiHelper.getDrawable(context, 300102));
        etSmsCode.setHint(UiConstants.Strings.enterSmsCode6Hint);
        etSmsCode.setSingleLine(true);
        etSmsCode.setId(UiConstants.ViewIds.smsCodeInput);

        // btnGetCode
        Button btnGetCode = new Button(context);
        // A MATCH_PARENT height follows the row's payCode200301 height, while the width is fixed
        // at 88dp.
        btnGetCode.setLayoutParams(new LayoutParams(UiHelper.dip2px(context, 88.0f), LayoutParams.MATCH_PARENT));
        btnGetCode.setBackgroundDrawable(UiHelper.getDrawable(context, 300103));
        btnGetCode.setEnabled(false);
        btnGetCode.setText(UiConstants.Strings.getSmsCode);
        btnGetCode.setTextColor(UiHelper.getButtonTextColor(context));
        btnGetCode.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.smallTextSize));
        btnGetCode.setId(UiConstants.ViewIds.getCodeButton);

        // Add order sets the layout, with the weighted field on the left and the 88dp button on
        // the right.
        smsInputFrame.addView(etSmsCode);
        smsInputFrame.addView(btnGetCode);

        return smsInputFrame;
    }
}
