/*
 * Builds a full-screen vertical page that shows a payment result. It holds a title bar, a red
 * failure banner with an optional icon, a grey message box, a row of two hidden buttons and a
 * hidden hotline footer. The constructor adds these in the order they appear on screen, and each
 * builder returns one child wrapped in its own container. Both text views start with the
 * payment-failed text while the buttons and footer start GONE; other code reaches them through
 * their ResultIds to change text and show the controls it needs.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbevio.secure.widget.TitleView;

import unnamed.UiHelper;

/**
 * 结果页面布局
 */
public class PayResultLayout extends LinearLayout {
    public PayResultLayout(Context context) {
        super(context);
        // -1 is MATCH_PARENT in both directions, so the page fills the whole screen.
        setLayoutParams(new LayoutParams(-1, -1));
        setOrientation(VERTICAL);
        setBackgroundColor(UiHelper.getColorByName(context, "ll_bg_activity"));
        addView(new TitleView(context));
        addView(createFailureView(context));
        addView(createHintView(context));
        addView(createButtonRow(context));
        addView(createFooterView(context));
    }

    private View createFailureView(Context context) {
        LinearLayout result = new LinearLayout(context);
        MarginLayoutParams resultParams = new LayoutParams(-1, -2);
        // A 12dp top margin separates the banner from the title bar; the hint box and button row
        // use the same side margins, so all three line up.
        resultParams.setMargins(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200500), UiHelper.dp2px(context, 12.0F), UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200500), 0);
        result.setLayoutParams(resultParams);
        result.setBackgroundDrawable(UiHelper.getDrawableById(context, 300100));
        result.setOrientation(LinearLayout.VERTICAL);
        TextView failView = new TextView(context);
        // The width wraps the text and icon while the height is fixed at 70dp; gravity 17 (CENTER)
        // centres this narrow view inside the full-width banner.
        LayoutParams failParams = new LayoutParams(-2, UiHelper.dp2px(context, 70.0F));
        failParams.gravity = 17;
        failView.setLayoutParams(failParams);
        Drawable failDrawable = UiHelper.getDrawableByName(context, "ll_pay_failure");
        // If no drawable is found, the banner shows its text alone and the icon setup is skipped.
        if (null != failDrawable) {
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set
            // first or the icon has zero size; a drawable with a 48 by 48 minimum size, for
            // example, gets bounds 0,0,48,48.
            failDrawable.setBounds(0, 0, failDrawable.getMinimumWidth(), failDrawable.getMinimumHeight());
            failView.setCompoundDrawables(failDrawable, null, null, null);
            failView.setCompoundDrawablePadding(UiHelper.dp2px(context, 8.0F));
        }
        // 16 is CENTER_VERTICAL, which keeps the text level with the icon inside the 70dp height.
        failView.setGravity(16);
        failView.setTextColor(Color.parseColor("#ff0000"));
        // The size is passed as pixels because getPixelSize already yields pixels; without the
        // unit it would be scaled again as sp.
        failView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200900));
        failView.setText(UiConstants.Strings.paymentFailed);
        failView.setId(UiConstants.ResultIds.resultCode100305);
        result.addView(failView);
        return result;
    }

    private View createHintView(Context context) {
        LinearLayout result = new LinearLayout(context);
        MarginLayoutParams resultParams = new LayoutParams(-1, -2);
        // There is no top margin, so this box sits directly under the failure banner, with the
        // same background and side margins.
        resultParams.setMargins(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200500), 0, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200500), 0);
        result.setLayoutParams(resultParams);
        result.setBackgroundDrawable(UiHelper.getDrawableById(context, 300100));
        result.setOrientation(LinearLayout.VERTICAL);
        TextView resultView = new TextView(context);
        resultView.setLayoutParams(new LayoutParams(-1, UiHelper.dp2px(context, 70.0F)));
        // Gravity 17 centres the message both ways in the full-width, 70dp-high area inside the
        // 8dp padding.
        resultView.setGravity(17);
        resultView.setTextColor(Color.parseColor("#666666"));
        resultView.setPadding(UiHelper.dp2px(context, 8.0F), UiHelper.dp2px(context, 8.0F), UiHelper.dp2px(context, 8.0F), UiHelper.dp2px(context, 8.0F));
        resultView.setTextSize(16.0F);
        resultView.setText(UiConstants.Strings.paymentFailed);
        resultView.setId(UiConstants.ResultIds.resultCode100300);
        result.addView(resultView);
        return result;
    }

    private View createButtonRow(Context context) {
        LinearLayout result = new LinearLayout(context);
        MarginLayoutParams resultParams = new LayoutParams(-1, -2);
        resultParams.setMargins(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200500), UiHelper.dp2px(context, 16.0F), UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200500), 0);
        result.setLayoutParams(resultParams);
        result.setOrientation(LinearLayout.HORIZONTAL);
        Button button = new Button(context);
        // Zero width with weight 1 on both buttons means they share the row equally when both are
        // visible; a GONE button is left out, so a single visible button takes the full width.
        LayoutParams buttonParams = new LayoutParams(0, UiHelper.dp2px(context, 44.0F));
        buttonParams.weight = 1.0F;
        button.setLayoutParams(buttonParams);
        button.setBackgroundColor(UiHelper.getColorByName(context, "ll_pay_again_bgcolor"));
        button.setTextSize(16.0F);
        button.setTextColor(UiHelper.getColorByName(context, "ll_pay_again_textcolor"));
        button.setText(UiConstants.Strings.repay);
        button.setId(UiConstants.ResultIds.resultCode100301);
        button.setVisibility(View.GONE);
        Button button1 = new Button(context);
        LayoutParams button1Params = new LayoutParams(0, UiHelper.dp2px(context, 44.0F));
        button1Params.weight = 1.0F;
        // The 6dp left margin is the only gap between the two buttons.
        button1Params.setMargins(UiHelper.dp2px(context, 6.0F), 0, 0, 0);
        button1.setLayoutParams(button1Params);
        button1.setBackgroundColor(UiHelper.getColorByName(context, "ll_pay_back_bgcolor"));
        button1.setTextSize(16.0F);
        button1.setTextColor(UiHelper.getColorByName(context, "ll_pay_back_textcolor"));
        // Unlike the other labels, this text is looked up by resource name through UiHelper.
        button1.setText(UiHelper.getStringByName(context, "ll_pay_back_text"));
        button1.setId(UiConstants.ResultIds.resultCode100302);
        button1.setVisibility(View.GONE);
        result.addView(button);
        result.addView(button1);
        return result;
    }

    private View createFooterView(Context context) {
        RelativeLayout result = new RelativeLayout(context);
        MarginLayoutParams resultParams = new LayoutParams(-1, UiHelper.dp2px(context, 44.0F));
        resultParams.setMargins(UiHelper.dp2px(context, 8.0F), UiHelper.dp2px(context, 10.0F), UiHelper.dp2px(context, 8.0F), 0);
        result.setLayoutParams(resultParams);
        result.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Gravity CENTER on the RelativeLayout centres the icon and button as a group within the
        // 44dp footer.
        result.setGravity(Gravity.CENTER);
        result.setId(UiConstants.ResultIds.resultCode100303);
        // The whole footer starts GONE, hiding its icon and button with it.
        result.setVisibility(View.GONE);
        ImageView imageView = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        imageParams.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(imageParams);
        imageView.setBackgroundDrawable(null);
        Drawable phoneDrawable = UiHelper.getDrawableById(context, 300116);
        imageView.setImageDrawable(phoneDrawable);
        // The button's RIGHT_OF rule refers to this id, so the icon must carry it for the button
        // to be placed to its right.
        imageView.setId(UiConstants.ResultIds.resultCode100304);
        Button button = new Button(context);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        buttonParams.addRule(RelativeLayout.RIGHT_OF, UiConstants.ResultIds.resultCode100304);
        buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        buttonParams.setMargins(UiHelper.dp2px(context, 8.0F), 0, 0, 0);
        button.setLayoutParams(buttonParams);
        // With a null background the button is drawn as plain text beside the icon.
        button.setBackgroundDrawable(null);
        button.setTextColor(UiHelper.getColorByName(context, "ll_dialog_btn_gray"));
        button.setText(UiConstants.Strings.callHotline);
        button.setTextSize(16.0F);
        result.addView(imageView);
        result.addView(button);
        return result;
    }
}
