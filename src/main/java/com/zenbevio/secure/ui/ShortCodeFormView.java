package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.widget.InputEditText;
import com.zenbevio.secure.widget.TitleView;

import unnamed.UiHelper;

/**
 * Form with tvHint, InputRow (tvIdCard label + etIdCardLast), and btnNextStep.
 */
public class ShortCodeFormView extends LinearLayout {

    /**
     * Vertical stack in add order: title, hint, input row, then the next-step button.
     */
    public ShortCodeFormView(Context context) {
        super(context);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(1);
        this.setBackgroundColor(UiHelper.getColor(context, "ll_bg_activity"));

        // TitleView
        addView(new TitleView(context));

        // tvHint
        TextView tvHint = new TextView(context);
        LayoutParams tvHintParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tvHintParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.getDimension(context, UiConstants.PayIds.payCode200401), UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), 0);
        tvHint.setLayoutParams(tvHintParams);
        tvHint.setGravity(16);
        tvHint.setTextColor(Color.parseColor("#333333"));
        tvHint.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.payCode200100));
        // The hint gets no text here and stays empty until filled through shortCodeHint.
        tvHint.setId(UiConstants.ViewIds.shortCodeHint);
        addView(tvHint);

        // InputRow
        addView(buildInputRow(context));

        // btnNextStep
        Button btnNextStep = new Button(context);
        LayoutParams btnNextStepParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        btnNextStepParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.dip2px(context, 26.0f), UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.dip2px(context, 20.0f));
        btnNextStep.setLayoutParams(btnNextStepParams);
        btnNextStep.setBackgroundDrawable(UiHelper.getDrawable(context, 300103));
        // Starts disabled, and nothing here enables it.
        btnNextStep.setEnabled(false);
        btnNextStep.setTextColor(UiHelper.getButtonTextColor(context));
        btnNextStep.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.payCode200701));
        btnNextStep.setText(UiConstants.Strings.nextStep);
        // The other two forms use the same submitButton ID, so code that looks it up by ID works
        // on any of them.
        btnNextStep.setId(UiConstants.ViewIds.submitButton);
        addView(btnNextStep);
    }

    /**
     * Build the InputRow containing tvIdCard label and etIdCardLast.
     */
    private View buildInputRow(Context context) {
        LinearLayout inputFrame = new LinearLayout(context);
        LayoutParams inputFrameParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        inputFrameParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.getDimension(context, UiConstants.PayIds.payCode200401), UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), 0);
        inputFrame.setLayoutParams(inputFrameParams);
        // The frame takes its drawable state from its children, so its background reacts when the
        // ID field is focused.
        inputFrame.setAddStatesFromChildren(true);
        inputFrame.setBackgroundDrawable(UiHelper.getDrawable(context, 300102));
        inputFrame.setOrientation(0);

        // tvIdCard label
        TextView tvIdCard = new TextView(context);
        // The label uses the same fixed width as on the other forms, so the input fields start at
        // the same x.
        tvIdCard.setLayoutParams(new LayoutParams(UiHelper.getDimension(context, UiConstants.PayIds.payCode200601), LayoutParams.MATCH_PARENT));
        tvIdCard.setPadding(UiHelper.getDimension(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
        tvIdCard.setTextColor(Color.parseColor("#333333"));
        tvIdCard.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.payCode200100));
        tvIdCard.setText(UiConstants.Strings.idCard);
        tvIdCard.setGravity(16);
        inputFrame.addView(tvIdCard);

        // etIdCardLast
        InputEditText etIdCardLast = new InputEditText(context);
        // As the last child in a horizontal row, a MATCH_PARENT width gets what the fixed label
        // leaves.
        etIdCardLast.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        etIdCardLast.setHint(UiConstants.Strings.enterIdLast4);
        etIdCardLast.setBackgroundDrawable(null);
        etIdCardLast.setKeyListener(new IdCardKeyListener(this));
        // setFilters replaces earlier filters, and this one caps input at 4 characters to match
        // the enterIdLast4 hint.
        etIdCardLast.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        etIdCardLast.setId(UiConstants.ViewIds.idCardLastInput);
        inputFrame.addView(etIdCardLast);

        return inputFrame;
    }
}
