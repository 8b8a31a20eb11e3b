package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.InputEditText;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.TitleView;
import com.zenbevio.secure.widget.ValidTimeTextView;

import unnamed.UiHelper;

/**
 * Root view of the payment form: a title bar above one scrolling column of rows. Most rows and
 * sections start GONE and carry ids so they can be looked up and shown. It also tracks its own
 * bottom edge across layouts and reports soft-keyboard state to an OnKbdStateListener.
 */
public class PaymentFormView extends BaseFormLayout {
   /**
    * Largest bottom edge seen in onLayout. It holds a meaningful value only once laidOut is true.
    */
   private int maxBottom;
   private boolean laidOut = false;
   /**
    * True from a state 2 report until the next state 3 report.
    */
   private boolean keyboardOpen = false;
   private OnKbdStateListener kbdStateListener;

   public PaymentFormView(Context context) {
      super(context);

      this.setId(UiConstants.ResultIds.formRoot);
      // Fills the whole window (-1 is MATCH_PARENT). This is why the bottom edge seen in onLayout
      // shrinks when the window is resized for the keyboard.
      this.setLayoutParams(new LayoutParams(-1, -1));
      this.setOrientation(LinearLayout.VERTICAL);

      this.setBackgroundColor(UiHelper.getColorByName(context, "ll_bg_activity"));

      TitleView topView = new TitleView(context);
      this.addView(topView);

      ScrollView scrollView = new ScrollView(context);
      // Height wraps its content under the match-parent root, so the form scrolls only when its
      // rows are taller than the space left below the title.
      scrollView.setLayoutParams(new LayoutParams(-1, -2));
      scrollView.setScrollBarStyle(8);

      this.addView(scrollView);

      LinearLayout layout = new LinearLayout(context);
      layout.setLayoutParams(new LayoutParams(-1, -1));
      layout.setOrientation(LinearLayout.VERTICAL);

      // ScrollView accepts only one direct child, so the divider and every form row go inside this
      // single column.
      scrollView.addView(layout);

      View line = new View(context);
      // A 1dp divider under the title. dpToPx gives it the same physical thickness at every
      // density.
      line.setLayoutParams(new LayoutParams(-1, UiHelper.dpToPx(context, 1.0F)));
      line.setBackgroundColor(Color.parseColor("#d7d7d7"));

      layout.addView(line);

      View formView = buildForm(context);
      layout.addView(formView);
   }

   /**
    * Rows are added top to bottom in call order. The header and card number rows are always
    * visible, and the rest start hidden.
    */
   private View buildForm(Context context) {
      LinearLayout layout = new LinearLayout(context);
      layout.setLayoutParams(new LayoutParams(-1, -2));
      layout.setBackgroundDrawable((Drawable) null);
      layout.setOrientation(LinearLayout.VERTICAL);

      View headerView = buildHeaderRow(context);
      layout.addView(headerView);

      View cardRow = buildCardNumberRow(context);
      layout.addView(cardRow);

      View hintRow = buildHintRow(context);
      layout.addView(hintRow);

      View agreementRow = buildAgreementRow(context);
      layout.addView(agreementRow);

      View infoSection = buildInfoSection(context);
      layout.addView(infoSection);

      View submitSection = buildSubmitSection(context);
      layout.addView(submitSection);

      return layout;
   }

   private View buildHeaderRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, -2);
      int margin = UiHelper.dpToPx(context, 10.3F);
      int topMargin = UiHelper.dpToPx(context, 20.0F);
      params.setMargins(margin, topMargin, margin, 0);
      layout.setLayoutParams(params);
      layout.setBackgroundDrawable((Drawable) null);
      layout.setOrientation(LinearLayout.HORIZONTAL);

      TextView titleView = new TextView(context);
      LayoutParams titleParams = new LayoutParams(0, -2);
      // Zero width with weight 1 lets the title take all of the row's width.
      titleParams.weight = 1.0F;
      titleView.setLayoutParams(titleParams);
      titleView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      titleView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      titleView.setText(UiConstants.Strings.formTitle);
      titleView.setBackgroundDrawable((Drawable) null);
      titleView.setId(UiConstants.ResultIds.headerTitle);

      layout.addView(titleView);
      return layout;
   }

   private View buildCardNumberRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      // Fixed row height. The label and input use -1 height so they fill it and stay vertically
      // aligned.
      LayoutParams params = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501);
      params.setMargins(leftRight, topMargin, leftRight, 0);
      layout.setLayoutParams(params);
      // With this flag the row's framed background takes its drawable state from its children. The
      // frame then shows as focused or pressed while the input inside it is.
      layout.setAddStatesFromChildren(true);
      layout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
      layout.setOrientation(LinearLayout.HORIZONTAL);

      TextView labelView = new TextView(context);
      labelView.setLayoutParams(new LayoutParams(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200601), -1));
      labelView.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
      labelView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      labelView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      labelView.setText(UiConstants.Strings.cardNumberLabel);
      labelView.setGravity(Gravity.CENTER_VERTICAL);

      InputEditText inputEditText = new InputEditText(context);
      // Match-parent width here fills whatever the fixed-width label leaves, because the label is
      // added to the row first.
      inputEditText.setLayoutParams(new LayoutParams(-1, -1));
      inputEditText.setHint(UiConstants.Strings.cardNumberHint);
      inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
      inputEditText.setBackgroundDrawable((Drawable) null);
      // Number input, at most 23 characters. setFilters replaces any filters set earlier on this
      // field.
      inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
      inputEditText.setId(UiConstants.ResultIds.cardNumberInput);

      layout.addView(labelView);
      layout.addView(inputEditText);
      return layout;
   }

   private View buildHintRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, -2);
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      params.setMargins(leftRight, UiHelper.dpToPx(context, 9.3F), leftRight, 0);
      layout.setLayoutParams(params);
      layout.setBackgroundDrawable((Drawable) null);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      // Starts GONE and takes no space until it is shown through its id.
      layout.setVisibility(View.GONE);
      layout.setId(UiConstants.ResultIds.cardHintRow);

      TextView hintView = new TextView(context);
      LayoutParams hintParams = new LayoutParams(0, -2);
      hintParams.weight = 1.0F;
      hintView.setLayoutParams(hintParams);
      hintView.setBackgroundDrawable((Drawable) null);
      hintView.setTextColor(Color.parseColor("#666666"));
      hintView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200800));
      hintView.setId(UiConstants.ResultIds.cardHintText);

      ImageView arrowIcon = new ImageView(context);
      arrowIcon.setLayoutParams(new LayoutParams(-2, UiHelper.dpToPx(context, 20.0F)));
      arrowIcon.setPadding(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0);
      arrowIcon.setId(UiConstants.ResultIds.cardHintIcon);
      arrowIcon.setImageDrawable(UiHelper.createDrawableById(context, 300104));

      layout.addView(hintView);
      layout.addView(arrowIcon);
      return layout;
   }

   private View buildAgreementRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.dpToPx(context, 16.0F);
      params.setMargins(leftRight, topMargin, leftRight, 0);
      layout.setLayoutParams(params);
      layout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      // Starts GONE and takes no space until it is shown through its id.
      layout.setVisibility(View.GONE);
      layout.setId(UiConstants.ResultIds.cardTypeRow);

      TextView textView = new TextView(context);
      LayoutParams textParams = new LayoutParams(0, -2);
      textParams.weight = 1.0F;
      textParams.gravity = Gravity.CENTER_VERTICAL;
      textView.setLayoutParams(textParams);
      textView.setBackgroundDrawable((Drawable) null);
      textView.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
      textView.setTextColor(UiHelper.getColorByName(context, "ll_stand_blue_color"));
      textView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      textView.setText(UiConstants.Strings.cardTypePrompt);
      textView.setId(UiConstants.ResultIds.cardTypeText);

      ImageView imageView = new ImageView(context);
      LayoutParams imageParams = new LayoutParams(-2, UiHelper.dpToPx(context, 20.0F));
      imageParams.gravity = Gravity.CENTER_VERTICAL;
      imageView.setLayoutParams(imageParams);
      imageView.setPadding(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0);
      imageView.setImageDrawable(UiHelper.createDrawableById(context, 300105));
      imageView.setId(UiConstants.ResultIds.cardTypeIcon);

      layout.addView(textView);
      layout.addView(imageView);
      return layout;
   }

   private View buildInfoSection(Context context) {
      LinearLayout layout = new LinearLayout(context);
      layout.setLayoutParams(new LayoutParams(-1, -2));
      layout.setOrientation(LinearLayout.VERTICAL);
      layout.setId(UiConstants.ResultIds.infoSection);
      // Hidden as a whole. When it is shown, the id-type, id-number and phone rows appear
      // together, because they are visible inside it. The name, expiry and CVV rows stay hidden
      // until each is shown on its own.
      layout.setVisibility(View.GONE);

      View nameRow = buildNameRow(context);
      layout.addView(nameRow);

      View detailRow = buildDetailRow(context);
      layout.addView(detailRow);

      View idRow = buildIdNumberRow(context);
      layout.addView(idRow);

      View validRow = buildValidTimeRow(context);
      layout.addView(validRow);

      View cvvRow = buildCvvRow(context);
      layout.addView(cvvRow);

      View phoneRow = buildPhoneRow(context);
      layout.addView(phoneRow);

      TextView errorView = new TextView(context);
      LayoutParams errorParams = new LayoutParams(-1, -2);
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501);
      errorParams.setMargins(leftRight, topMargin, leftRight, 0);
      errorView.setLayoutParams(errorParams);
      errorView.setBackgroundDrawable((Drawable) null);
      errorView.setTextColor(Color.parseColor("#ff8400"));
      errorView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      errorView.setId(UiConstants.ResultIds.infoErrorText);
      // Starts GONE, so it takes no space until there is an error to show.
      errorView.setVisibility(View.GONE);

      layout.addView(errorView);
      return layout;
   }

   private View buildSubmitSection(Context context) {
      LinearLayout layout = new LinearLayout(context);
      layout.setLayoutParams(new LayoutParams(-1, -2));
      layout.setOrientation(LinearLayout.VERTICAL);
      layout.setId(UiConstants.ResultIds.submitSection);
      // Hidden as a whole. Its SMS row and help row are visible inside it, so showing this section
      // reveals them together with the submit button.
      layout.setVisibility(View.GONE);

      View smsRow = buildSmsRow(context);
      layout.addView(smsRow);

      View helpRow = buildHelpRow(context);
      layout.addView(helpRow);

      Button submitButton = new Button(context);
      LayoutParams submitParams = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int bottomMargin = UiHelper.dpToPx(context, 20.0F);
      submitParams.setMargins(leftRight, UiHelper.dpToPx(context, 26.0F), leftRight, bottomMargin);
      submitButton.setLayoutParams(submitParams);
      submitButton.setBackgroundDrawable(UiHelper.createDrawableById(context, 300103));
      // Starts disabled, so the form cannot be submitted until something enables this button.
      submitButton.setEnabled(false);
      submitButton.setTextColor(UiHelper.getButtonTextColors(context));
      submitButton.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200701));
      submitButton.setText(UiConstants.Strings.submitText);
      submitButton.setId(UiConstants.ResultIds.submitButton);

      layout.addView(submitButton);
      return layout;
   }

   private View buildNameRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501);
      params.setMargins(leftRight, topMargin, leftRight, 0);
      layout.setLayoutParams(params);
      layout.setAddStatesFromChildren(true);
      layout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setVisibility(View.GONE);
      // Starts GONE even when the info section is shown, and needs its own visibility change.
      layout.setId(UiConstants.ResultIds.nameRow);

      TextView labelView = new TextView(context);
      labelView.setLayoutParams(new LayoutParams(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200601), -1));
      labelView.setGravity(Gravity.CENTER_VERTICAL);
      labelView.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
      labelView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      labelView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      labelView.setText(UiConstants.Strings.nameLabel);

      InputEditText inputEditText = new InputEditText(context);
      LayoutParams inputParams = new LayoutParams(0, -1);
      inputParams.weight = 1.0F;
      inputEditText.setLayoutParams(inputParams);
      inputEditText.setBackgroundDrawable((Drawable) null);
      inputEditText.setHint(UiConstants.Strings.nameHint);
      inputEditText.setId(UiConstants.ResultIds.nameInput);

      ImageView arrowIcon = new ImageView(context);
      LayoutParams arrowParams = new LayoutParams(-2, UiHelper.dpToPx(context, 20.0F));
      arrowParams.gravity = Gravity.CENTER_VERTICAL;
      arrowIcon.setLayoutParams(arrowParams);
      arrowIcon.setPadding(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0);
      arrowIcon.setImageDrawable(UiHelper.createDrawableById(context, 300104));
      arrowIcon.setId(UiConstants.ResultIds.nameIcon);

      layout.addView(labelView);
      layout.addView(inputEditText);
      layout.addView(arrowIcon);
      return layout;
   }

   private View buildDetailRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501);
      params.setMargins(leftRight, topMargin, leftRight, 0);
      layout.setLayoutParams(params);
      layout.setAddStatesFromChildren(true);
      layout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      // Visible inside the hidden info section, so it appears as soon as that section is shown.
      layout.setVisibility(View.VISIBLE);
      layout.setId(UiConstants.ResultIds.idTypeRow);

      TextView labelView = new TextView(context);
      // This label is 20 raw pixels wider than the other labels. The 20 is not scaled by density,
      // so the extra width looks smaller on denser screens.
      labelView.setLayoutParams(new LayoutParams(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200601) + 20, -1));
      labelView.setGravity(Gravity.CENTER_VERTICAL);
      labelView.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
      labelView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      labelView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      labelView.setText(UiConstants.Strings.idTypeLabel);

      TextView valueView = new TextView(context);
      LayoutParams valueParams = new LayoutParams(0, -1);
      valueParams.weight = 1.0F;
      valueView.setLayoutParams(valueParams);
      valueView.setGravity(Gravity.CENTER_VERTICAL);
      valueView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      valueView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      valueView.setText(UiConstants.Strings.idCard);
      valueView.setId(UiConstants.ResultIds.idTypeValue);

      ImageView imageView = new ImageView(context);
      LayoutParams imageParams = new LayoutParams(-2, UiHelper.dpToPx(context, 20.0F));
      imageParams.gravity = Gravity.CENTER_VERTICAL;
      imageView.setLayoutParams(imageParams);
      imageView.setPadding(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0);
      imageView.setImageDrawable(UiHelper.createDrawableById(context, 300105));
      imageView.setId(UiConstants.ResultIds.idTypeIcon);

      layout.addView(labelView);
      layout.addView(valueView);
      layout.addView(imageView);
      return layout;
   }

   private View buildIdNumberRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501);
      params.setMargins(leftRight, topMargin, leftRight, 0);
      layout.setLayoutParams(params);
      layout.setAddStatesFromChildren(true);
      layout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      // Visible inside the hidden info section, like the id-type row above it.
      layout.setVisibility(View.VISIBLE);
      layout.setId(UiConstants.ResultIds.idNumberRow);

      TextView labelView = new TextView(context);
      labelView.setLayoutParams(new LayoutParams(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200601), -1));
      labelView.setGravity(Gravity.CENTER_VERTICAL);
      labelView.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
      labelView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      labelView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      labelView.setText(UiConstants.Strings.idCard);
      labelView.setId(UiConstants.ResultIds.idNumberLabel);

      InputEditText inputEditText = new InputEditText(context);
      LayoutParams inputParams = new LayoutParams(0, -1);
      inputParams.weight = 1.0F;
      inputEditText.setLayoutParams(inputParams);
      inputEditText.setBackgroundDrawable((Drawable) null);
      inputEditText.setHint(UiConstants.Strings.idNumberHint);
      inputEditText.setKeyListener(new InputKeyListener(this));
      // Allows at most 18 characters on one line. No input type is set here, so the input type
      // comes from the key listener set just above. setFilters replaces any filters set earlier on
      // this field.
      inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
      inputEditText.setSingleLine(true);
      inputEditText.setId(UiConstants.ResultIds.idNumberInput);

      ImageView arrowIcon = new ImageView(context);
      LayoutParams arrowParams = new LayoutParams(-2, UiHelper.dpToPx(context, 20.0F));
      arrowParams.gravity = Gravity.CENTER_VERTICAL;
      arrowIcon.setLayoutParams(arrowParams);
      arrowIcon.setPadding(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0);
      arrowIcon.setImageDrawable(UiHelper.createDrawableById(context, 300104));
      arrowIcon.setId(UiConstants.ResultIds.idNumberIcon);

      layout.addView(labelView);
      layout.addView(inputEditText);
      layout.addView(arrowIcon);
      return layout;
   }

   private View buildValidTimeRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501);
      params.setMargins(leftRight, topMargin, leftRight, 0);
      layout.setLayoutParams(params);
      layout.setAddStatesFromChildren(true);
      layout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      // Starts GONE inside the info section and needs its own visibility change.
      layout.setVisibility(View.GONE);
      layout.setId(UiConstants.ResultIds.validTimeRow);

      TextView labelView = new TextView(context);
      labelView.setLayoutParams(new LayoutParams(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200601), -1));
      labelView.setGravity(Gravity.CENTER_VERTICAL);
      labelView.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
      labelView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      labelView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      labelView.setText(UiConstants.Strings.expiryDate);

      ValidTimeTextView validTimeView = new ValidTimeTextView(context);
      LayoutParams validParams = new LayoutParams(0, -1);
      validParams.weight = 1.0F;
      validTimeView.setLayoutParams(validParams);
      validTimeView.setGravity(Gravity.CENTER_VERTICAL);
      validTimeView.setTextColor(UiHelper.getColorByName(context, "ll_stand_blue_color"));
      validTimeView.setBackgroundDrawable((Drawable) null);
      validTimeView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      validTimeView.setId(UiConstants.ResultIds.validTimeText);

      ImageView imageView = new ImageView(context);
      LayoutParams imageParams = new LayoutParams(-2, UiHelper.dpToPx(context, 20.0F));
      imageParams.gravity = Gravity.CENTER_VERTICAL;
      imageView.setLayoutParams(imageParams);
      imageView.setPadding(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0);
      imageView.setImageDrawable(UiHelper.createDrawableById(context, 300104));
      imageView.setId(UiConstants.ResultIds.validTimeIcon);

      layout.addView(labelView);
      layout.addView(validTimeView);
      layout.addView(imageView);
      return layout;
   }

   private View buildCvvRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501);
      params.setMargins(leftRight, topMargin, leftRight, 0);
      layout.setLayoutParams(params);
      layout.setAddStatesFromChildren(true);
      layout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setId(UiConstants.ResultIds.cvvRow);
      // Starts GONE inside the info section and needs its own visibility change.
      layout.setVisibility(View.GONE);

      TextView labelView = new TextView(context);
      labelView.setLayoutParams(new LayoutParams(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200601), -1));
      labelView.setGravity(Gravity.CENTER_VERTICAL);
      labelView.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
      labelView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      labelView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      labelView.setText(UiConstants.Strings.cvv2Label);

      InputEditText inputEditText = new InputEditText(context);
      LayoutParams inputParams = new LayoutParams(-1, -1);
      inputParams.weight = 1.0F;
      inputEditText.setLayoutParams(inputParams);
      inputEditText.setBackgroundDrawable((Drawable) null);
      inputEditText.setHint(UiConstants.Strings.enterCardBackThree);
      // At most three characters. Together with the number input type and the password mask below,
      // the field takes up to three hidden digits.
      inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
      inputEditText.setSingleLine(true);
      inputEditText.setId(UiConstants.ResultIds.cvvInput);
      inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
      // Must stay after setSingleLine and setInputType. Both can install a single-line
      // transformation that would replace this mask, and then the three digits would show in plain
      // text.
      inputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

      ImageView arrowIcon = new ImageView(context);
      LayoutParams arrowParams = new LayoutParams(-2, UiHelper.dpToPx(context, 20.0F));
      arrowParams.gravity = Gravity.CENTER_VERTICAL;
      arrowIcon.setLayoutParams(arrowParams);
      arrowIcon.setPadding(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0);
      arrowIcon.setImageDrawable(UiHelper.createDrawableById(context, 300104));
      arrowIcon.setId(UiConstants.ResultIds.cvvIcon);

      layout.addView(labelView);
      layout.addView(inputEditText);
      layout.addView(arrowIcon);
      return layout;
   }

   private View buildPhoneRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501);
      params.setMargins(leftRight, topMargin, leftRight, 0);
      layout.setLayoutParams(params);
      layout.setAddStatesFromChildren(true);
      layout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      // No visibility is set, so this row shows whenever the info section does. Only its arrow
      // starts hidden.
      layout.setId(UiConstants.ResultIds.phoneRow);

      TextView labelView = new TextView(context);
      labelView.setLayoutParams(new LayoutParams(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200601), -1));
      labelView.setGravity(Gravity.CENTER_VERTICAL);
      labelView.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
      labelView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      labelView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      labelView.setText(UiConstants.Strings.phoneNumber);

      InputEditText inputEditText = new InputEditText(context);
      LayoutParams inputParams = new LayoutParams(0, -1);
      inputParams.weight = 1.0F;
      inputEditText.setLayoutParams(inputParams);
      inputEditText.setBackgroundDrawable((Drawable) null);
      inputEditText.setHint(UiConstants.Strings.phoneHint);
      inputEditText.setKeyListener(new FormKeyListener(this));
      // Allows at most 13 characters on one line. The input type comes from the FormKeyListener,
      // because setKeyListener sets it and no setInputType follows.
      inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
      inputEditText.setSingleLine(true);
      inputEditText.setId(UiConstants.ResultIds.phoneInput);

      ImageView arrowIcon = new ImageView(context);
      LayoutParams arrowParams = new LayoutParams(-2, UiHelper.dpToPx(context, 20.0F));
      arrowParams.gravity = Gravity.CENTER_VERTICAL;
      arrowIcon.setLayoutParams(arrowParams);
      arrowIcon.setPadding(0, 0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0);
      arrowIcon.setImageDrawable(UiHelper.createDrawableById(context, 300104));
      arrowIcon.setId(UiConstants.ResultIds.phoneIcon);
      // Only the arrow is hidden. The phone row itself stays visible.
      arrowIcon.setVisibility(View.GONE);

      layout.addView(labelView);
      layout.addView(inputEditText);
      layout.addView(arrowIcon);
      return layout;
   }

   private View buildSmsRow(Context context) {
      LinearLayout outerLayout = new LinearLayout(context);
      LayoutParams outerParams = new LayoutParams(-1, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      int leftRight = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200501);
      outerParams.setMargins(leftRight, topMargin, leftRight, 0);
      outerLayout.setLayoutParams(outerParams);
      outerLayout.setOrientation(LinearLayout.HORIZONTAL);

      LinearLayout inputLayout = new LinearLayout(context);
      // Zero width with weight 1 gives this box all the row width the SMS button does not use.
      LayoutParams inputParams = new LayoutParams(0, UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401));
      inputParams.weight = 1.0F;
      inputLayout.setLayoutParams(inputParams);
      inputLayout.setAddStatesFromChildren(true);
      inputLayout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
      inputLayout.setOrientation(LinearLayout.HORIZONTAL);

      TextView labelView = new TextView(context);
      labelView.setLayoutParams(new LayoutParams(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200601), -1));
      labelView.setGravity(Gravity.CENTER_VERTICAL);
      labelView.setPadding(UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200500), 0, 0, 0);
      labelView.setTextColor(Color.parseColor(UiConstants.ColorStrings.darkGray2));
      labelView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      labelView.setText(UiConstants.Strings.smsCode);

      InputSmsEditText smsEditText = new InputSmsEditText(context);
      LayoutParams smsParams = new LayoutParams(0, -1);
      smsParams.weight = 1.0F;
      smsEditText.setLayoutParams(smsParams);
      // Right padding keeps the typed code off the right edge of the framed box.
      smsEditText.setPadding(0, 0, UiHelper.dpToPx(context, 8.0F), 0);
      smsEditText.setBackgroundDrawable((Drawable) null);
      smsEditText.setHint(UiConstants.Strings.smsHint);
      smsEditText.setSingleLine(true);
      smsEditText.setId(UiConstants.ResultIds.smsInput);

      inputLayout.addView(labelView);
      inputLayout.addView(smsEditText);

      Button smsButton = new Button(context);
      // Fixed 88dp wide and as tall as the framed input box beside it. The box takes the rest of
      // the row through its weight of 1.
      smsButton.setLayoutParams(new LayoutParams(UiHelper.dpToPx(context, 88.0F), UiHelper.getDimenForScreen(context, UiConstants.PayIds.payCode200401)));
      smsButton.setBackgroundDrawable(UiHelper.createDrawableById(context, 300103));
      // Starts disabled, like the submit button.
      smsButton.setEnabled(false);
      smsButton.setTextColor(UiHelper.getButtonTextColors(context));
      smsButton.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200100));
      smsButton.setText(UiConstants.Strings.getSmsCode);
      smsButton.setId(UiConstants.ResultIds.smsButton);
      // Set after the background because setting a background drawable can replace the padding
      // with the drawable's own. The zero padding gives the label the full 88dp width.
      smsButton.setPadding(0, 0, 0, 0);

      outerLayout.addView(inputLayout);
      outerLayout.addView(smsButton);

      return outerLayout;
   }

   private View buildHelpRow(Context context) {
      LinearLayout layout = new LinearLayout(context);
      LayoutParams params = new LayoutParams(-1, -2);
      // These margins use getDimenByOrientation, the same helper the text sizes use, while the
      // other rows take their margins from getDimenForScreen.
      int leftRight = UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200600);
      int topMargin = UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode201100);
      params.setMargins(leftRight, topMargin, leftRight, 0);
      layout.setLayoutParams(params);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setVisibility(View.VISIBLE);

      TextView hintView = new TextView(context);
      hintView.setLayoutParams(new LayoutParams(-2, -2));
      hintView.setBackgroundDrawable((Drawable) null);
      hintView.setTextColor(Color.parseColor("#666666"));
      hintView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200700));
      hintView.setId(UiConstants.ResultIds.smsHintText);

      HelpTextView helpView = new HelpTextView(context);
      LayoutParams helpParams = new LayoutParams(0, -2);
      helpParams.weight = 1.0F;
      helpParams.setMargins(0, 0, UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200600), 0);
      helpView.setLayoutParams(helpParams);
      helpView.setBackgroundDrawable((Drawable) null);
      helpView.setTextColor(UiHelper.getColorByName(context, "ll_stand_blue_color"));
      helpView.setTextSize(UiHelper.getDimenByOrientation(context, UiConstants.PayIds.payCode200700));
      helpView.setText(UiConstants.Strings.smsHelp);
      // Gravity 5 is Gravity.RIGHT, so the help text sits at the right end of its weighted width,
      // after the hint text on its left.
      helpView.setGravity(5);
      helpView.setId(UiConstants.ResultIds.helpText);

      layout.addView(hintView);
      layout.addView(helpView);
      return layout;
   }

   // Compares the bottom edge with the largest one seen to tell whether the soft keyboard is shown.
   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // The first pass only records the baseline bottom and reports state 1. Since maxBottom then
      // equals bottom, neither state 2 nor state 3 can follow in the same pass. A listener set
      // after this pass never receives state 1.
      if (!this.laidOut) {
         this.laidOut = true;
         this.maxBottom = bottom;
         if (this.kbdStateListener != null) {
            this.kbdStateListener.onStateChanged(1);
         }
      } else {
         // After the first pass maxBottom only grows, so it holds the tallest bottom seen. Passes
         // at 1800, 1100 and 1800 leave it at 1800.
         this.maxBottom = (this.maxBottom < bottom) ? bottom : this.maxBottom;
      }
      // Any bottom below the largest one seen counts as the keyboard being open, whatever made the
      // view shorter. State 2 is reported on every such pass, not only when the flag changes. With
      // maxBottom at 1800, two passes at 1100 give two calls with 2.
      if (this.laidOut && this.maxBottom > bottom) {
         this.keyboardOpen = true;
         if (this.kbdStateListener != null) {
            this.kbdStateListener.onStateChanged(2);
         }
      }
      // State 3 is reported once per open period, because keyboardOpen is cleared here. The bottom
      // must come back exactly to maxBottom. With maxBottom 1800, a pass at 1100 and then one at
      // 1750 still reports 2, and only a pass at 1800 reports 3.
      if (this.laidOut && this.keyboardOpen && this.maxBottom == bottom) {
         this.keyboardOpen = false;
         if (this.kbdStateListener != null) {
            this.kbdStateListener.onStateChanged(3);
         }
      }
   }

   /**
    * Replaces any earlier listener. Passing null stops all callbacks, since every report in
    * onLayout checks for null first.
    */
   public void setOnkbdStateListener(OnKbdStateListener listener) {
      this.kbdStateListener = listener;
   }

   /**
    * Receives 1 on the first layout, 2 on each layout whose bottom is below the largest seen, and
    * 3 when the bottom returns to that largest value after being below it.
    */
   public interface OnKbdStateListener {
      void onStateChanged(int state);
   }
}
