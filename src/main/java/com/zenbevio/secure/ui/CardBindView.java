/*
 * Builds the whole card-binding form in code, with no XML layout. The outer vertical layout holds
 * a title bar above a scroll view. Inside the scroll view is a single column: a merchant row, an
 * identity section (holder name, ID type, ID number) and a card section (card info, a notice line,
 * CVV, expiry, phone, SMS code, help link), then a confirm button. The constructor only creates
 * and arranges the views. Most values stay empty, and the views that need filling or listening get
 * ids from UiConstants.Ids or ResultIds so they can be found by id later. The order of the addView
 * calls fixes the order on screen.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenbevio.secure.widget.CAPTCHAEdit;
import com.zenbevio.secure.widget.CVVEdit;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.PhoneNumberEdit;
import com.zenbevio.secure.widget.PhoneStateImageView;
import com.zenbevio.secure.widget.TitleView;
import com.zenbevio.secure.widget.ValidTimeTextView;

import unnamed.UiHelper;

/**
 * Every child is created and added in the constructor, and the class keeps no fields, so each view
 * is reached only through its id once the constructor returns.
 */
public class CardBindView extends BaseFormLayout {
    public CardBindView(Context context) {
        super(context);
        // -1/-1 is MATCH_PARENT for both width and height, so the form fills its parent;
        // orientation 1 is VERTICAL, which stacks the title bar above the scroll view.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        setOrientation(1);
        setBackgroundColor(UiHelper.colorByName(context, "ll_bg_activity"));
        TitleView titleView = new TitleView(context);
        titleView.setId(UiConstants.ResultIds.resultCode100002);
        addView(titleView);
        ScrollView scrollView = new ScrollView(context);
        // -1/-2 is MATCH_PARENT width and WRAP_CONTENT height, so the scroll view spans the screen
        // width and takes the height its content needs below the title bar.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        scrollView.setScrollBarStyle(8);
        addView(scrollView);
        LinearLayout content = new LinearLayout(context);
        content.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        content.setOrientation(1);
        // A ScrollView accepts only one direct child, so every row below is added to this vertical
        // content layout rather than to the scroll view itself.
        scrollView.addView(content);
        content.addView(buildTitleRow(context));
        View line = new View(context);
        // Each divider is a plain View 1dp tall, converted to pixels, with a fixed light grey
        // colour; three of them separate the merchant row and the two section headings.
        line.setLayoutParams(new LinearLayout.LayoutParams(-1, UiHelper.dpToPx(context, 1.0f)));
        line.setBackgroundColor(Color.parseColor("#d7d7d7"));
        content.addView(line);
        TextView label = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The margins are left pageMargin, top rowTopMargin, right 0 and bottom 10dp. The right
        // margin is zero because the label only wraps its text.
        layoutParams.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.rowTopMargin), 0, UiHelper.dpToPx(context, 10.0f));
        label.setLayoutParams(layoutParams);
        label.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        label.setText(UiConstants.Strings.identityInfo);
        // The size is passed in COMPLEX_UNIT_PX because dpToPx has already converted it to pixels.
        // With the default sp unit the value would be scaled a second time and the text would come
        // out too large on dense screens.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        label.setBackgroundDrawable(null);
        // The icon is drawn to the left of the heading text with a 5dp gap, and the background is
        // cleared so only the text and icon show against the page colour.
        label.setCompoundDrawablesWithIntrinsicBounds(UiHelper.drawableByName(context, "ll_people"), null, null, null);
        label.setCompoundDrawablePadding(UiHelper.dpToPx(context, 5.0f));
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        content.addView(label);
        View line2 = new View(context);
        line2.setLayoutParams(new LinearLayout.LayoutParams(-1, UiHelper.dpToPx(context, 1.0f)));
        line2.setBackgroundColor(Color.parseColor("#d7d7d7"));
        content.addView(line2);
        // The three identity rows share one layout: a grey label on the left and a dark value on
        // the right. Only the ID-type row gets preset text here.
        content.addView(buildLabeledRow(context));
        content.addView(buildLabeledValueRow(context));
        content.addView(buildLabeledEmptyRow(context));
        TextView label2 = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.rowTopMargin), 0, UiHelper.dpToPx(context, 10.0f));
        label2.setLayoutParams(layoutParams2);
        label2.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        // This second heading repeats the identity heading's setup with a different string and
        // icon, and opens the card section.
        label2.setText(UiConstants.Strings.bankCardInfo);
        label2.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        label2.setBackgroundDrawable(null);
        label2.setCompoundDrawablesWithIntrinsicBounds(UiHelper.drawableByName(context, "ll_card"), null, null, null);
        label2.setCompoundDrawablePadding(UiHelper.dpToPx(context, 5.0f));
        label2.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        content.addView(label2);
        View line3 = new View(context);
        line3.setLayoutParams(new LinearLayout.LayoutParams(-1, UiHelper.dpToPx(context, 1.0f)));
        line3.setBackgroundColor(Color.parseColor("#d7d7d7"));
        content.addView(line3);
        content.addView(buildBoldValueRow(context));
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams3.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), 0, UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), 0);
        textView.setLayoutParams(layoutParams3);
        // The notice line spans the width between the page margins. Gravity 5 is RIGHT, so any
        // text set later sits flush with the right edge under the card info value.
        textView.setTextColor(Color.parseColor(UiConstants.ColorStrings.midGray));
        textView.setGravity(5);
        // No text is set here, so the notice stays empty and takes no visible space until its text
        // is filled through the cardNotice id.
        textView.setId(UiConstants.Ids.cardNotice);
        content.addView(textView);
        // The input rows come in this order: CVV, expiry, phone, SMS code, help. The CVV and
        // expiry rows start GONE, so at first only the phone, SMS code and help rows show below
        // the card info.
        content.addView(buildCvvRow(context));
        content.addView(buildValidTimeRow(context));
        content.addView(buildPhoneRow(context));
        content.addView(buildCaptchaRow(context));
        content.addView(buildHelpRow(context));
        Button button = new Button(context);
        // The button is rowHeight tall and full width between the page margins, with 26dp above it
        // and 20dp below as the last item in the scrolling content.
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, UiHelper.dimenToPx(context, UiConstants.Dimens.rowHeight));
        layoutParams4.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dpToPx(context, 26.0f), UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dpToPx(context, 20.0f));
        button.setLayoutParams(layoutParams4);
        button.setBackgroundDrawable(UiHelper.drawableById(context, 300103));
        // The confirm button starts disabled, and nothing in this class enables it, so it stays
        // inert until code that looks it up by confirmButton turns it on.
        button.setEnabled(false);
        button.setTextColor(UiHelper.buttonTextColor(context));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.buttonTextSize));
        button.setText(UiConstants.Strings.confirmBind);
        button.setId(UiConstants.Ids.confirmButton);
        content.addView(button);
    }

    /**
     * A 60dp white horizontal bar with a grey label and the merchant name value next to it. Both
     * text views match the row height, and gravity 17 (CENTER) centres their text vertically
     * within the 60dp.
     */
    private View buildTitleRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, UiHelper.dpToPx(context, 60.0f)));
        row.setBackgroundResource(android.R.color.white);
        row.setOrientation(0);
        row.setId(UiConstants.Ids.merchantRow);
        TextView label = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
        layoutParams.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.innerPadding), 0, 0, 0);
        label.setLayoutParams(layoutParams);
        label.setGravity(17);
        label.setTextColor(Color.parseColor(UiConstants.ColorStrings.midGray));
        label.setText(UiConstants.Strings.merchantNameLabel);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -1);
        layoutParams2.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.innerPadding), 0, 0, 0);
        textView.setLayoutParams(layoutParams2);
        textView.setGravity(17);
        textView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        // The merchant name view gets no text here and stays empty until it is filled through the
        // merchantName id.
        textView.setId(UiConstants.Ids.merchantName);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        row.addView(label);
        row.addView(textView);
        return row;
    }

    /**
     * In this two-column read-only row the left label has width 0 and weight 1, so it takes all
     * the space the right value does not need. The wrap-content value therefore sits against the
     * right margin whatever its length.
     */
    private View buildLabeledRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dpToPx(context, UiConstants.Dimens.rowTopMargin), UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), 0);
        row.setLayoutParams(layoutParams);
        row.setOrientation(0);
        TextView left = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2);
        layoutParams2.weight = 1.0f;
        left.setLayoutParams(layoutParams2);
        left.setTextColor(Color.parseColor(UiConstants.ColorStrings.midGray));
        left.setText(UiConstants.Strings.holderNameLabel);
        TextView right = new TextView(context);
        right.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        right.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        right.setId(UiConstants.Ids.holderName);
        row.addView(left);
        row.addView(right);
        return row;
    }

    /**
     * Same two-column layout as the holder-name row. The right side is the only one of the four
     * read-only values with text preset at build time, the ID-card string.
     */
    private View buildLabeledValueRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dpToPx(context, UiConstants.Dimens.rowTopMargin), UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), 0);
        row.setLayoutParams(layoutParams);
        row.setOrientation(0);
        TextView left = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2);
        layoutParams2.weight = 1.0f;
        left.setLayoutParams(layoutParams2);
        left.setTextColor(Color.parseColor(UiConstants.ColorStrings.midGray));
        left.setText(UiConstants.Strings.idTypeLabel);
        TextView right = new TextView(context);
        right.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        right.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        right.setId(UiConstants.Ids.idType);
        right.setText(UiConstants.Strings.idCard);
        row.addView(left);
        row.addView(right);
        return row;
    }

    /**
     * Same two-column layout again, for the ID number. The value is left blank for filling through
     * the idNumber id.
     */
    private View buildLabeledEmptyRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dpToPx(context, UiConstants.Dimens.rowTopMargin), UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), 0);
        row.setLayoutParams(layoutParams);
        row.setOrientation(0);
        TextView left = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2);
        layoutParams2.weight = 1.0f;
        left.setLayoutParams(layoutParams2);
        left.setTextColor(Color.parseColor(UiConstants.ColorStrings.midGray));
        left.setText(UiConstants.Strings.idNumber);
        TextView right = new TextView(context);
        right.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        right.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        right.setId(UiConstants.Ids.idNumber);
        row.addView(left);
        row.addView(right);
        return row;
    }

    /**
     * Same two-column layout for the card info. Typeface style 1 is BOLD, which makes this value
     * the only bold one among the read-only rows.
     */
    private View buildBoldValueRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dpToPx(context, UiConstants.Dimens.rowTopMargin), UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), 0);
        row.setLayoutParams(layoutParams);
        row.setOrientation(0);
        TextView left = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2);
        layoutParams2.weight = 1.0f;
        left.setLayoutParams(layoutParams2);
        left.setTextColor(Color.parseColor(UiConstants.ColorStrings.midGray));
        left.setText(UiConstants.Strings.cardInfo);
        TextView right = new TextView(context);
        right.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        right.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        // defaultFromStyle returns the shared default typeface in bold, so no font file is loaded
        // for this view.
        right.setTypeface(Typeface.defaultFromStyle(1));
        right.setId(UiConstants.Ids.cardInfo);
        row.addView(left);
        row.addView(right);
        return row;
    }

    /**
     * An input-style row rowHeight tall, with a drawable background and a fixed-width label.
     * setAddStatesFromChildren lets the row's background take the focused or pressed state of its
     * children, so the whole framed row reacts when the field inside is active.
     */
    private View buildValidTimeRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, UiHelper.dimenToPx(context, UiConstants.Dimens.rowHeight));
        layoutParams.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.inputRowTopMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), 0);
        row.setLayoutParams(layoutParams);
        row.setAddStatesFromChildren(true);
        row.setBackgroundDrawable(UiHelper.drawableById(context, 300102));
        row.setOrientation(0);
        // Visibility 8 is GONE, so the expiry row takes no space and stays hidden until it is made
        // visible through validTimeRow.
        row.setVisibility(8);
        row.setId(UiConstants.Ids.validTimeRow);
        TextView left = new TextView(context);
        // The label is labelWidth wide and gravity 16 (CENTER_VERTICAL) centres it vertically. The
        // innerPadding on its left keeps the text off the frame edge.
        left.setLayoutParams(new LinearLayout.LayoutParams(UiHelper.dimenToPx(context, UiConstants.Dimens.labelWidth), -1));
        left.setGravity(16);
        left.setPadding(UiHelper.dimenToPx(context, UiConstants.Dimens.innerPadding), 0, 0, 0);
        left.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        left.setText(UiConstants.Strings.expiryDate);
        ValidTimeTextView right = new ValidTimeTextView(context);
        // In a horizontal LinearLayout a MATCH_PARENT child after a fixed-width one gets the
        // leftover width, so the expiry picker fills the space to the right of the label.
        right.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        right.setGravity(16);
        right.setTextColor(UiHelper.colorByName(context, "ll_stand_blue_color"));
        right.setBackgroundDrawable(null);
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        right.setId(UiConstants.Ids.validTime);
        row.addView(left);
        row.addView(right);
        return row;
    }

    /**
     * The CVV row is laid out like the expiry row and also starts GONE. It is shown through the
     * cvvRow id.
     */
    private View buildCvvRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, UiHelper.dimenToPx(context, UiConstants.Dimens.rowHeight));
        layoutParams.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.inputRowTopMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), 0);
        row.setLayoutParams(layoutParams);
        row.setAddStatesFromChildren(true);
        row.setBackgroundDrawable(UiHelper.drawableById(context, 300102));
        row.setOrientation(0);
        row.setId(UiConstants.Ids.cvvRow);
        row.setVisibility(8);
        TextView left = new TextView(context);
        left.setLayoutParams(new LinearLayout.LayoutParams(UiHelper.dimenToPx(context, UiConstants.Dimens.labelWidth), -1));
        left.setGravity(16);
        left.setPadding(UiHelper.dimenToPx(context, UiConstants.Dimens.innerPadding), 0, 0, 0);
        left.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        left.setText(UiConstants.Strings.cvv2Label);
        CVVEdit right = new CVVEdit(context);
        right.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        right.setBackgroundDrawable(null);
        right.setHint(UiConstants.Strings.enterCardBackThree);
        // LengthFilter(3) blocks any fourth character. Input type 2 is TYPE_CLASS_NUMBER, which
        // brings up a numeric keyboard, and the password transformation shows each typed digit as
        // a dot.
        right.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        right.setSingleLine(true);
        right.setId(UiConstants.Ids.cvvEdit);
        right.setInputType(2);
        right.setTransformationMethod(PasswordTransformationMethod.getInstance());
        row.addView(left);
        row.addView(right);
        return row;
    }

    /**
     * The phone row is visible from the start and has three children: a fixed label, an edit field
     * with weight 1 that takes the remaining width, and a status icon at the right end.
     */
    private View buildPhoneRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, UiHelper.dimenToPx(context, UiConstants.Dimens.rowHeight));
        layoutParams.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.inputRowTopMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), 0);
        row.setLayoutParams(layoutParams);
        row.setAddStatesFromChildren(true);
        row.setBackgroundDrawable(UiHelper.drawableById(context, 300102));
        row.setOrientation(0);
        TextView left = new TextView(context);
        left.setLayoutParams(new LinearLayout.LayoutParams(UiHelper.dimenToPx(context, UiConstants.Dimens.labelWidth), -1));
        left.setGravity(16);
        left.setPadding(UiHelper.dimenToPx(context, UiConstants.Dimens.innerPadding), 0, 0, 0);
        left.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        left.setText(UiConstants.Strings.phoneNumber);
        PhoneNumberEdit middle = new PhoneNumberEdit(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1);
        layoutParams2.weight = 1.0f;
        middle.setLayoutParams(layoutParams2);
        middle.setBackgroundDrawable(null);
        middle.setHint(UiConstants.Strings.enterBankReservedPhone);
        // LengthFilter(13) caps the field at 13 characters. Input type 3 is TYPE_CLASS_PHONE,
        // which shows the phone dial pad.
        middle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        middle.setSingleLine(true);
        middle.setId(UiConstants.Ids.phoneEdit);
        middle.setInputType(3);
        PhoneStateImageView right = new PhoneStateImageView(context);
        // The status icon is 20dp tall with wrap-content width, and gravity 16 centres it
        // vertically in the taller row. It starts GONE, so the edit field takes the full width
        // until the phoneState view is shown.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, UiHelper.dpToPx(context, 20.0f));
        layoutParams3.gravity = 16;
        right.setLayoutParams(layoutParams3);
        right.setPadding(0, 0, UiHelper.dimenToPx(context, UiConstants.Dimens.innerPadding), 0);
        right.setImageDrawable(UiHelper.drawableById(context, 300104));
        right.setId(UiConstants.Ids.phoneState);
        right.setVisibility(8);
        row.addView(left);
        row.addView(middle);
        row.addView(right);
        return row;
    }

    /**
     * The outer row holds a framed inner layout (weight 1) with the label and code field, followed
     * by an 88dp button. Only the inner layout gets the frame background and the shared child
     * states, so the button sits outside the field's frame.
     */
    private View buildCaptchaRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, UiHelper.dimenToPx(context, UiConstants.Dimens.rowHeight));
        layoutParams.setMargins(UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.inputRowTopMargin), UiHelper.dimenToPx(context, UiConstants.Dimens.pageMargin), 0);
        row.setLayoutParams(layoutParams);
        row.setOrientation(0);
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, UiHelper.dimenToPx(context, UiConstants.Dimens.rowHeight));
        layoutParams2.weight = 1.0f;
        layout.setLayoutParams(layoutParams2);
        layout.setAddStatesFromChildren(true);
        layout.setBackgroundDrawable(UiHelper.drawableById(context, 300102));
        layout.setOrientation(0);
        TextView left = new TextView(context);
        left.setLayoutParams(new LinearLayout.LayoutParams(UiHelper.dimenToPx(context, UiConstants.Dimens.labelWidth), -1));
        left.setGravity(16);
        left.setPadding(UiHelper.dimenToPx(context, UiConstants.Dimens.innerPadding), 0, 0, 0);
        left.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        left.setText(UiConstants.Strings.smsCode);
        CAPTCHAEdit middle = new CAPTCHAEdit(context);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -1);
        layoutParams3.weight = 1.0f;
        middle.setLayoutParams(layoutParams3);
        // The 8dp right padding keeps the typed code clear of the frame's right edge next to the
        // button.
        middle.setPadding(0, 0, UiHelper.dpToPx(context, 8.0f), 0);
        middle.setBackgroundDrawable(null);
        middle.setHint(UiConstants.Strings.enterSmsCodeHint);
        middle.setSingleLine(true);
        middle.setId(UiConstants.Ids.captchaEdit);
        layout.addView(left);
        layout.addView(middle);
        Button right = new Button(context);
        right.setLayoutParams(new LinearLayout.LayoutParams(UiHelper.dpToPx(context, 88.0f), UiHelper.dimenToPx(context, UiConstants.Dimens.rowHeight)));
        right.setBackgroundDrawable(UiHelper.drawableById(context, 300103));
        // The get-code button starts disabled and uses the same background and text colour setup
        // as the confirm button.
        right.setEnabled(false);
        right.setTextColor(UiHelper.buttonTextColor(context));
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.textSize));
        right.setText(UiConstants.Strings.getSmsCode);
        right.setId(UiConstants.Ids.captchaButton);
        // Padding is cleared so the label fits inside the fixed 88dp width without the button's
        // default padding squeezing it.
        right.setPadding(0, 0, 0, 0);
        row.addView(layout);
        row.addView(right);
        return row;
    }

    /**
     * The row is explicitly VISIBLE (0). The left tip wraps its text, and the right help link has
     * width 0 with weight 1 and gravity 5 (RIGHT), so it fills the rest of the row and its text
     * sits against the right margin.
     */
    private View buildHelpRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), UiHelper.dpToPx(context, UiConstants.Dimens.rowTopMargin), UiHelper.dpToPx(context, UiConstants.Dimens.pageMargin), 0);
        row.setLayoutParams(layoutParams);
        row.setOrientation(0);
        row.setVisibility(0);
        TextView left = new TextView(context);
        left.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        left.setBackgroundDrawable(null);
        left.setTextColor(Color.parseColor("#666666"));
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.smallTextSize));
        // The tip text is not set here, so the left side stays empty until it is filled through
        // the helpTip id.
        left.setId(UiConstants.Ids.helpTip);
        HelpTextView right = new HelpTextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2);
        layoutParams2.weight = 1.0f;
        right.setLayoutParams(layoutParams2);
        right.setBackgroundDrawable(null);
        right.setTextColor(UiHelper.colorByName(context, "ll_stand_blue_color"));
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.dpToPx(context, UiConstants.Dimens.smallTextSize));
        right.setText(UiConstants.Strings.cannotReceiveCode);
        right.setGravity(5);
        right.setId(UiConstants.Ids.helpLink);
        row.addView(left);
        row.addView(right);
        return row;
    }
}
