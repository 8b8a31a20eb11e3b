package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenbevio.secure.widget.InputEditText;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.TitleView;

import unnamed.UiHelper;

/**
 * Form with a label row, a card number input row and an SMS section
 * (SMS code row plus submit button), all inside a scroll view.
 */
public class InputFormView extends LinearLayout {

    /**
     * Builds the whole form once. No field keeps the inputs or buttons, so callers reach them only
     * by the IDs set here.
     */
    public InputFormView(Context context) {
        super(context);
        this.setId(UiConstants.ViewIds.inputFormRoot);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Orientation 1 is vertical. The title is a sibling of the scroll view, so it stays fixed
        // while the rows below it scroll.
        this.setOrientation(1);
        this.setBackgroundColor(UiHelper.getColor(context, "ll_bg_activity"));

        // TitleView
        TitleView titleView = new TitleView(context, UiConstants.Strings.inputFormTitle);
        this.addView(titleView);

        // ScrollView
        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollView.setScrollBarStyle(8);
        this.addView(scrollView);

        // Inner LinearLayout (vertical, form container)
        LinearLayout innerForm = new LinearLayout(context);
        innerForm.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        innerForm.setOrientation(1);
        // A ScrollView takes only one direct child and throws on a second, so every row goes into
        // innerForm and never into scrollView.
        scrollView.addView(innerForm);

        // LabelRow
        innerForm.addView(buildLabelRow(context));

        // InputRow
        innerForm.addView(buildInputRow(context));

        // SmsSection (contains SmsRow + BtnSubmit)
        innerForm.addView(buildSmsSection(context));
    }

    /**
     * Build the LabelRow containing two labels side by side.
     */
    private View buildLabelRow(Context context) {
        LinearLayout labelRow = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.getDimension(context, UiConstants.PayIds.payCode200400), 0, 0);
        labelRow.setLayoutParams(layoutParams);
        labelRow.setOrientation(0);

        TextView tvToxtCard = new TextView(context);
        LayoutParams tvToxtCardParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvToxtCardParams.gravity = 16; // center_vertical
        tvToxtCard.setLayoutParams(tvToxtCardParams);
        tvToxtCard.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        tvToxtCard.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.payCode200100));
        // Neither label gets text here, so both stay empty until filled through these IDs.
        tvToxtCard.setId(UiConstants.ViewIds.formLabelFirst);
        labelRow.addView(tvToxtCard);

        TextView tvNextStep = new TextView(context);
        LayoutParams tvNextStepParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvNextStepParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
        tvNextStepParams.gravity = 16; // center_vertical
        tvNextStep.setLayoutParams(tvNextStepParams);
        tvNextStep.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        tvNextStep.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.payCode200100));
        tvNextStep.setId(UiConstants.ViewIds.formLabelSecond);
        labelRow.addView(tvNextStep);

        return labelRow;
    }

    /**
     * Build the InputRow containing the input frame with a label and etCardNo2.
     */
    private View buildInputRow(Context context) {
        LinearLayout inputFrame = new LinearLayout(context);
        LayoutParams inputFrameParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        inputFrameParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.getDimension(context, UiConstants.PayIds.payCode200401), UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), 0);
        inputFrame.setLayoutParams(inputFrameParams);
        // The frame takes its drawable state from its children, so its background shows focus or
        // press when the card field has it.
        inputFrame.setAddStatesFromChildren(true);
        // This is the same drawable as the SMS input frame, so both input rows look alike.
        inputFrame.setBackgroundDrawable(UiHelper.getDrawable(context, 300102));
        inputFrame.setOrientation(0);
        inputFrame.setId(UiConstants.ViewIds.cardNoFrame);

        // tvPAYMENT label
        TextView tvPAYMENT = new TextView(context);
        // The fixed width uses the same dimension as the SMS label, so both input fields start at
        // the same x.
        LayoutParams tvPAYMENTParams = new LayoutParams(UiHelper.getDimension(context, UiConstants.PayIds.payCode200601), LayoutParams.MATCH_PARENT);
        tvPAYMENT.setLayoutParams(tvPAYMENTParams);
        tvPAYMENT.setGravity(16);
        tvPAYMENT.setPadding(UiHelper.getDimension(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
        tvPAYMENT.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        tvPAYMENT.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.payCode200100));
        tvPAYMENT.setText(UiConstants.Strings.cardNoLabel);
        inputFrame.addView(tvPAYMENT);

        // etCardNo2
        InputEditText etCardNo2 = new InputEditText(context);
        // Width 0 with weight 1 gives the field all the width left after the fixed label.
        LayoutParams etCardNo2Params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        etCardNo2Params.weight = 1.0f;
        etCardNo2.setLayoutParams(etCardNo2Params);
        // With no background of its own, the field shows only the frame's drawable as its border.
        etCardNo2.setBackgroundDrawable(null);
        etCardNo2.setHint(UiConstants.Strings.cardNoHint);
        etCardNo2.setKeyListener(new CardNoKeyListener(this));
        // setFilters replaces any filters already on the view, so this 13-character cap is the
        // only filter left.
        etCardNo2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        etCardNo2.setSingleLine(true);
        etCardNo2.setId(UiConstants.ViewIds.cardNoInput);
        inputFrame.addView(etCardNo2);

        return inputFrame;
    }

    /**
     * Build the SmsSection containing SmsRow + BtnSubmit.
     */
    private View buildSmsSection(Context context) {
        LinearLayout smsSection = new LinearLayout(context);
        smsSection.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        smsSection.setOrientation(1);
        smsSection.setId(UiConstants.ViewIds.smsSection);

        // SmsRow
        View smsRow = buildSmsRow(context);
        smsSection.addView(smsRow);

        // llBtnSubmit
        Button btnSubmit = new Button(context);
        LayoutParams btnSubmitParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        // Side margins match the input rows, with 26dp above and 20dp below, the same as the
        // buttons on the other forms.
        btnSubmitParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.dip2px(context, 26.0f), UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.dip2px(context, 20.0f));
        btnSubmit.setLayoutParams(btnSubmitParams);
        btnSubmit.setBackgroundDrawable(UiHelper.getDrawable(context, 300103));
        // Starts disabled, and nothing in this class enables it.
        btnSubmit.setEnabled(false);
        btnSubmit.setTextColor(UiHelper.getButtonTextColor(context));
        btnSubmit.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.payCode200701));
        btnSubmit.setText(UiConstants.Strings.ok);
        // ShortCodeFormView and SmsCodeFormView use the same submitButton ID, so one lookup by
        // this ID works on all three forms.
        btnSubmit.setId(UiConstants.ViewIds.submitButton);
        smsSection.addView(btnSubmit);

        return smsSection;
    }

    /**
     * Build the SmsRow containing sms input frame (tvVerCode + etSmsCode) and btnGetCode.
     */
    private View buildSmsRow(Context context) {
        LinearLayout smsRowOuter = new LinearLayout(context);
        // The row, inner frame and button all use the payCode200301 height, so they line up with
        // the card input row above.
        LayoutParams smsRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        smsRowParams.setMargins(UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), UiHelper.getDimension(context, UiConstants.PayIds.payCode200401), UiHelper.getDimension(context, UiConstants.PayIds.payCode200600), 0);
        smsRowOuter.setLayoutParams(smsRowParams);
        smsRowOuter.setOrientation(0);

        // SmsRow inner LinearLayout (sms input frame)
        LinearLayout smsRow = new LinearLayout(context);
        // Width 0 with weight 1 lets the frame fill whatever the fixed 88dp button leaves.
        LayoutParams smsRowInnerParams = new LayoutParams(0, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        smsRowInnerParams.weight = 1.0f;
        smsRow.setLayoutParams(smsRowInnerParams);
        smsRow.setAddStatesFromChildren(true);
        smsRow.setBackgroundDrawable(UiHelper.getDrawable(context, 300102));
        smsRow.setOrientation(0);

        // tvVerCode
        TextView tvVerCode = new TextView(context);
        tvVerCode.setLayoutParams(new LayoutParams(UiHelper.getDimension(context, UiConstants.PayIds.payCode200601), LayoutParams.MATCH_PARENT));
        tvVerCode.setGravity(16);
        tvVerCode.setPadding(UiHelper.getDimension(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
        tvVerCode.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        tvVerCode.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.payCode200100));
        tvVerCode.setText(UiConstants.Strings.smsCode);
        smsRow.addView(tvVerCode);

        // etSmsCode
        InputSmsEditText etSmsCode = new InputSmsEditText(context);
        LayoutParams etSmsCodeParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        etSmsCodeParams.weight = 1.0f;
        etSmsCode.setLayoutParams(etSmsCodeParams);
        // The 8dp right padding keeps typed text clear of the button beside the frame.
        etSmsCode.setPadding(0, 0, UiHelper.dip2px(context, 8.0f), 0);
        etSmsCode.setBackgroundDrawable(null);
        etSmsCode.setHint(UiConstants.Strings.enterSmsCodeHint);
        etSmsCode.setSingleLine(true);
        etSmsCode.setId(UiConstants.ViewIds.smsCodeInput);
        smsRow.addView(etSmsCode);

        smsRowOuter.addView(smsRow);

        // btnGetCode
        Button btnGetCode = new Button(context);
        LayoutParams btnGetCodeParams = new LayoutParams(UiHelper.dip2px(context, 88.0f), UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        btnGetCode.setLayoutParams(btnGetCodeParams);
        btnGetCode.setBackgroundDrawable(UiHelper.getDrawable(context, 300103));
        // Disabled at creation like the submit button, and nothing here enables it.
        btnGetCode.setEnabled(false);
        btnGetCode.setTextColor(UiHelper.getButtonTextColor(context));
        btnGetCode.setTextSize(UiHelper.getTextSize(context, UiConstants.PayIds.payCode200100));
        btnGetCode.setText(UiConstants.Strings.getSmsCode);
        btnGetCode.setId(UiConstants.ViewIds.getCodeButton);
        // This must come after setBackgroundDrawable, because setting a background can replace the
        // padding with the drawable's own. Zero padding leaves the whole 88dp for the label.
        btnGetCode.setPadding(0, 0, 0, 0);
        smsRowOuter.addView(btnGetCode);

        return smsRowOuter;
    }
}
