/*
 * Builds a vertical bank-card chooser. From top to bottom it holds a title bar, a two-button
 * card-type switch and a list, added in that order by the constructor. The class keeps no fields
 * and sets no listeners or adapter, so outside code finds the switch, the buttons and the list by
 * their ResultIds ids to fill the list and react to the choice. The credit button starts checked
 * and the debit button starts unchecked.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.UiHelper;

public class BankSelectView extends LinearLayout{

    public BankSelectView(Context context) {
        super(context);

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        addView(createTitleBar(context));
        addView(createRadioGroup(context));

        final ListView listView = new ListView(context);
        // The list is given AbsListView.LayoutParams, but its parent is this LinearLayout. When a
        // child is added with params of another type, LinearLayout converts them, so only the
        // width and the height carry over.
        listView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A cache colour hint of 0 is transparent, so no solid colour is painted behind rows while
        // scrolling. A fading-edge length of 0 turns off the edge fade.
        listView.setCacheColorHint(0);
        // With CHOICE_MODE_NONE the list keeps no checked item, so any mark on a chosen row has to
        // be drawn by the row view itself.
        listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        listView.setDivider(new ColorDrawable(Color.parseColor("#d7d7d7")));
        listView.setDividerHeight(1);
        listView.setFadingEdgeLength(0);
        listView.setId(UiConstants.ResultIds.resultCode101103);
        addView(listView);
    }

    /**
     * The bar's height comes from a dimension lookup instead of a fixed value. The title text
     * fills the bar and centres its text. The 1-pixel divider is pinned to the bottom and added
     * after the text, so it draws on top of the text's bottom edge.
     */
    private View createTitleBar(Context context) {
        final RelativeLayout titleBar = new RelativeLayout(context);
        titleBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.getDimension(context, UiConstants.PayIds.payCode200400)));
        titleBar.setBackgroundColor(UiHelper.getColor(context, "ll_bankselect_title_bg"));
        titleBar.setGravity(Gravity.CENTER_VERTICAL);

        TextView titleText = new TextView(context);
        final RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.setMargins(UiHelper.dp2px(context, 10f), 0, UiHelper.dp2px(context, 10f), 0);
        titleText.setLayoutParams(titleParams);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine();
        titleText.setTextColor(UiHelper.getColor(context, "ll_dialog_title_text_color"));
        // COMPLEX_UNIT_PX is needed because the looked-up dimension is used as a pixel count.
        // Using the default scaled unit would scale this size a second time.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
        titleText.setText(UiConstants.Strings.chooseBankCard);
        titleText.setId(UiConstants.ResultIds.resultCode101002);

        final View bottomLine = new View(context);
        // A height of 1 is one raw pixel and stays one pixel on every screen density.
        final RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLine.setLayoutParams(bottomParams);
        bottomLine.setBackgroundColor(UiHelper.getColor(context, "ll_bankselect_title_divider"));
        titleBar.addView(titleText);
        titleBar.addView(bottomLine);

        return titleBar;
    }

    /**
     * The RadioGroup keeps the two buttons mutually exclusive. When a button that is already
     * checked is added to a RadioGroup, the group records it as its checked child, so the credit
     * button is the selection from the start.
     */
    private View createRadioGroup(Context context) {
        final RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dp2px(context, 46f)));
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setId(UiConstants.ResultIds.resultCode101100);
        final RadioButton creditCardButton = new RadioButton(context);
        // Both buttons ask for MATCH_PARENT width with weight 1 in a horizontal group, and the
        // overflow is shared out by weight. In a 360-pixel group each button asks for 360, the 360
        // pixels of overflow are split evenly, and each button ends at 180.
        final RadioGroup.LayoutParams creditParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dp2px(context, 46f));
        creditParams.weight = 1;
        creditCardButton.setLayoutParams(creditParams);
        creditCardButton.setBackgroundDrawable(UiHelper.getDrawable(context, 300108));
        creditCardButton.setChecked(true);
        // A transparent button drawable hides the radio circle, so only the background drawable
        // and the text colour show whether a button is checked.
        creditCardButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        creditCardButton.setGravity(Gravity.CENTER);
        creditCardButton.setText(UiConstants.Strings.creditCard);
        creditCardButton.setTextColor(UiHelper.createColorStateList(UiHelper.getColor(context, "ll_bankselect_text_select"), UiHelper.getColor(context, "ll_bankselect_text_normal")));
        // A size passed without a unit is in scaled pixels, unlike the title bar, which sets its
        // size in raw pixels.
        creditCardButton.setTextSize(18);
        creditCardButton.setId(UiConstants.ResultIds.resultCode101101);

        final RadioButton debitCardButton = new RadioButton(context);
        final RadioGroup.LayoutParams debitParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dp2px(context, 46f));
        debitParams.weight = 1;
        debitCardButton.setLayoutParams(debitParams);
        debitCardButton.setBackgroundDrawable(UiHelper.getDrawable(context, 300108));
        debitCardButton.setChecked(false);
        debitCardButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        debitCardButton.setGravity(Gravity.CENTER);
        debitCardButton.setText(UiConstants.Strings.debitCard);
        debitCardButton.setTextColor(UiHelper.createColorStateList(UiHelper.getColor(context, "ll_bankselect_text_select"), UiHelper.getColor(context, "ll_bankselect_text_normal")));
        debitCardButton.setTextSize(18);
        debitCardButton.setId(UiConstants.ResultIds.resultCode101102);

        radioGroup.addView(creditCardButton);
        radioGroup.addView(debitCardButton);


        return radioGroup;
    }

}
