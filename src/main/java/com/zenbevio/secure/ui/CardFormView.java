/*
 * Builds a scrollable card-detail form in code: a centred prompt text followed by four bordered
 * rows, for holder name, ID number, a masked three-digit field and a read-only expiry value. The
 * constructor calls buildScrollContent, which attaches the ScrollView to this frame itself and
 * then fills a vertical column by calling one row factory per row in a fixed order. Each row
 * factory returns a horizontal LinearLayout with a fixed-width label and a field, sharing the same
 * height, margins and background, and each row starts as GONE. Only the prompt shows until other
 * code looks rows up by id and makes them visible.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenbevio.secure.widget.InputEditText;

import unnamed.UiHelper;

public class CardFormView extends FrameLayout {
    public CardFormView(Context context) {
        super(context);
        this.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // The returned ScrollView is already added inside buildScrollContent, so nothing more is
        // needed here.
        this.buildScrollContent(context);
    }

    /**
     * The ScrollView is attached before the column is built; the column is added last, after all
     * rows, as the scroll view's only child.
     */
    private View buildScrollContent(Context context) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        scrollView.setScrollBarStyle(8);
        addView(scrollView);
        LinearLayout linearLayout = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // The column is inset horizontally by payCode200600, and each row adds the same margin
        // again, so rows sit two of those insets in from the scroll view's edges. The 18dp padding
        // sits above the prompt and below the last row.
        layoutParams.setMargins(UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), 0,
                UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), 0);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setPadding(0, UiHelper.dip2px(context, 18.0f), 0, UiHelper.dip2px(context, 18.0f));
        linearLayout.setOrientation(1);
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.setMargins(UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), 0,
                UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), 0);
        textView.setLayoutParams(layoutParams2);
        // Gravity 1 centres the text horizontally. Size 14 is in scaled pixels, unlike the row
        // labels, which use a pixel dimension. The prompt starts without text.
        textView.setGravity(1);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(14.0f);
        textView.setId(UiConstants.ResultIds.resultCode101700);
        linearLayout.addView(textView);
        // Rows are added in this order, so the masked row comes before the expiry row, not in the
        // order the factories are declared.
        linearLayout.addView(createInputRow(context));
        linearLayout.addView(createLimitedInputRow(context));
        linearLayout.addView(createPasswordRow(context));
        linearLayout.addView(createActionRow(context));
        scrollView.addView(linearLayout);
        return scrollView;
    }

    /**
     * Holder-name row. The label width comes from payCode200601 and the field takes the rest.
     */
    private View createInputRow(Context context) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, UiHelper.getDimen(context, UiConstants.PayIds.payCode200401));
        params.setMargins(UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), UiHelper.getDimen(context, UiConstants.PayIds.payCode200501), UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), 0);
        layout.setLayoutParams(params);
        // Lets the row background pick up the focus and pressed states of its child edit text, so
        // the whole bordered row reacts when the field is focused.
        layout.setAddStatesFromChildren(true);
        layout.setBackgroundDrawable(UiHelper.getDrawable(context, 300102));
        layout.setOrientation(0);
        // Visibility 8 is GONE, so the row takes no space until it is shown.
        layout.setVisibility(8);
        layout.setId(UiConstants.ResultIds.resultCode100110);
        TextView text = new TextView(context);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(UiHelper.getDimen(context, UiConstants.PayIds.payCode200601), -1);
        text.setLayoutParams(params2);
        text.setGravity(16);
        text.setPadding(UiHelper.getDimen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
        text.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getDimension(context, UiConstants.PayIds.payCode200100));
        text.setText(UiConstants.Strings.holderName);
        InputEditText editText = new InputEditText(context);
        // Zero width with weight 1 gives the field all the width left after the fixed-width label.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, -1);
        params3.weight = 1.0f;
        editText.setLayoutParams(params3);
        // Removing the edit text's own background leaves the row's drawable as the only frame.
        editText.setBackgroundDrawable(null);
        editText.setHint(UiConstants.Strings.enterHolderName);
        editText.setId(UiConstants.ResultIds.resultCode100111);
        layout.addView(text);
        layout.addView(editText);
        return layout;
    }

    /**
     * ID-number row, shaped like the holder-name row, but with a custom key listener, a
     * 20-character cap and single-line input.
     */
    private View createLimitedInputRow(Context context) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, UiHelper.getDimen(context, UiConstants.PayIds.payCode200401));
        params.setMargins(UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), UiHelper.getDimen(context, UiConstants.PayIds.payCode200501), UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), 0);
        layout.setLayoutParams(params);
        layout.setAddStatesFromChildren(true);
        layout.setBackgroundDrawable(UiHelper.getDrawable(context, 300102));
        layout.setOrientation(0);
        layout.setVisibility(8);
        layout.setId(UiConstants.ResultIds.resultCode101701);
        TextView text = new TextView(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(UiHelper.getDimen(context, UiConstants.PayIds.payCode200601), -1);
        text.setLayoutParams(params2);
        text.setGravity(16);
        text.setPadding(UiHelper.getDimen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
        text.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getDimension(context, UiConstants.PayIds.payCode200100));
        text.setText(UiConstants.Strings.idCard);
        InputEditText editText = new InputEditText(context);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, -1);
        params3.weight = 1.0f;
        editText.setLayoutParams(params3);
        editText.setBackgroundDrawable(null);
        editText.setHint(UiConstants.Strings.enterHolderIdNumber);
        // Only the last setId counts, so this field ends up with resultCode100114 and does not
        // share the holder-name field's id.
        editText.setId(UiConstants.ResultIds.resultCode100111);
        // The listener receives this form view. The length filter set next rejects input beyond 20
        // characters, including pasted text.
        editText.setKeyListener(new InputKeyListener2(this));
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        editText.setSingleLine(true);
        editText.setId(UiConstants.ResultIds.resultCode100114);
        layout.addView(text);
        layout.addView(editText);
        return layout;
    }

    /**
     * Expiry row. The value is a plain TextView rather than an edit text, so the user cannot type
     * into it; it starts empty, in the blue colour.
     */
    private View createActionRow(Context context) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, UiHelper.getDimen(context, UiConstants.PayIds.payCode200401));
        params.setMargins(UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), UiHelper.getDimen(context, UiConstants.PayIds.payCode200501), UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), 0);
        layout.setLayoutParams(params);
        layout.setAddStatesFromChildren(true);
        layout.setBackgroundDrawable(UiHelper.getDrawable(context, 300102));
        layout.setOrientation(0);
        layout.setVisibility(8);
        layout.setId(UiConstants.ResultIds.resultCode100117);
        TextView text = new TextView(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(UiHelper.getDimen(context, UiConstants.PayIds.payCode200601), -1);
        text.setLayoutParams(params2);
        text.setGravity(16);
        text.setPadding(UiHelper.getDimen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
        text.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getDimension(context, UiConstants.PayIds.payCode200100));
        text.setText(UiConstants.Strings.expiryDate);
        TextView text2 = new TextView(context);
        // Match-parent width inside the horizontal row fills whatever space the label leaves.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -1);
        text2.setLayoutParams(params3);
        text2.setGravity(16);
        text2.setTextColor(UiHelper.getColor(context, "ll_stand_blue_color"));
        text2.setBackgroundDrawable(null);
        text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getDimension(context, UiConstants.PayIds.payCode200100));
        text2.setId(UiConstants.ResultIds.resultCode100118);
        layout.addView(text);
        layout.addView(text2);
        return layout;
    }

    /**
     * Masked-code row. Unlike the first two rows, the field uses match-parent width with no
     * weight, which in this horizontal layout also takes the space left by the label.
     */
    private View createPasswordRow(Context context) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, UiHelper.getDimen(context, UiConstants.PayIds.payCode200401));
        params.setMargins(UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), UiHelper.getDimen(context, UiConstants.PayIds.payCode200501), UiHelper.getDimen(context, UiConstants.PayIds.payCode200600), 0);
        layout.setLayoutParams(params);
        layout.setAddStatesFromChildren(true);
        layout.setBackgroundDrawable(UiHelper.getDrawable(context, 300102));
        layout.setOrientation(0);
        layout.setId(UiConstants.ResultIds.resultCode100119);
        layout.setVisibility(8);
        TextView text = new TextView(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(UiHelper.getDimen(context, UiConstants.PayIds.payCode200601), -1);
        text.setLayoutParams(params2);
        text.setGravity(16);
        text.setPadding(UiHelper.getDimen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
        text.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getDimension(context, UiConstants.PayIds.payCode200100));
        text.setText(UiConstants.Strings.cvv2Label);
        InputEditText editText = new InputEditText(context);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -1);
        editText.setLayoutParams(params3);
        editText.setBackgroundDrawable(null);
        editText.setHint(UiConstants.Strings.enterCardBackThree);
        // The filter stops input at 3 characters, and input type 2 brings up a numeric keyboard.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        editText.setSingleLine(true);
        editText.setId(UiConstants.ResultIds.resultCode100120);
        editText.setInputType(2);
        // The password transformation shows dots instead of digits. It is set after setSingleLine
        // because setSingleLine installs its own transformation method, which this later call
        // replaces.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        layout.addView(text);
        layout.addView(editText);
        return layout;
    }

}
