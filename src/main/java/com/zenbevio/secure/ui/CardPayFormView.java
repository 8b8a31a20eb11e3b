/*
 * Builds a card-payment form entirely in code and watches its own layout height to report the soft
 * keyboard's state to a listener. The constructor stacks a title, then a scrolling column holding
 * a goods/price row, a hidden price section, a divider and the card-fields section, each made by a
 * private create method that returns a finished subtree. Many rows start GONE and both action
 * buttons start disabled, and every view that needs finding later gets an id from ResultIds. After
 * construction, onLayout compares each new bottom edge with the largest one seen and calls
 * OnKeyboardStateListener with state 1, 2 or 3.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenbevio.secure.ui.UiConstants.ColorStrings;
import com.zenbevio.secure.ui.UiConstants.PayIds;
import com.zenbevio.secure.ui.UiConstants.ResultIds;
import com.zenbevio.secure.ui.UiConstants.Strings;
import com.zenbevio.secure.widget.BankCardNoEdit;
import com.zenbevio.secure.widget.BankCardStateImageView;
import com.zenbevio.secure.widget.BasePayInfoTipImageView;
import com.zenbevio.secure.widget.CAPTCHAEdit;
import com.zenbevio.secure.widget.CVVEdit;
import com.zenbevio.secure.widget.CVVStateImageView;
import com.zenbevio.secure.widget.ChooseBankCardTextView;
import com.zenbevio.secure.widget.ChooseBankImageView;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.IDInfoImageView;
import com.zenbevio.secure.widget.IDNumberEdit;
import com.zenbevio.secure.widget.IDValidEdit;
import com.zenbevio.secure.widget.InputEditText;
import com.zenbevio.secure.widget.LLCheckBox;
import com.zenbevio.secure.widget.PhoneNumberEdit;
import com.zenbevio.secure.widget.PhoneStateImageView;
import com.zenbevio.secure.widget.SupportBankNumberTextView;
import com.zenbevio.secure.widget.TitleView;
import com.zenbevio.secure.widget.UserNameEdit;
import com.zenbevio.secure.widget.ValidTimeStateImageView;
import com.zenbevio.secure.widget.ValidTimeTextView;

import androidx.annotation.NonNull;
import unnamed.UiHelper;

/**
 * Vertical form layout that builds its whole view tree in the constructor and then tracks keyboard
 * state in onLayout through the laidOut, maxBottom and keyboardVisible fields.
 */
public class CardPayFormView extends BaseFormLayout {
	/**
	 * Receiver for keyboard state codes; it stays null until setOnkbdStateListener is called, and
	 * each notify site in onLayout checks for null first.
	 */
	private OnKeyboardStateListener keyboardListener;

	/**
	 * Builds the complete tree at once, so every id-bearing child exists as soon as the
	 * constructor returns; later code only needs to change visibility, text or enabled state.
	 */
	public CardPayFormView(Context context) {
		super(context);
		// The form root has its own ResultIds id, so code holding an ancestor can locate the whole
		// form with findViewById.
		setId(ResultIds.resultCode100100);
		setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		setOrientation(LinearLayout.VERTICAL);
		// The background is looked up by the resource name "ll_bg_activity" through UiHelper, not
		// by a compiled R id.
		setBackgroundColor(UiHelper.getColorByName(context, "ll_bg_activity"));

		TitleView formView = new TitleView(context);
		// The title is added before the scroll view, so it stays fixed at the top while the rest
		// scrolls.
		addView(formView); // add title

		ScrollView scrollView = new ScrollView(context);
		// Height is WRAP_CONTENT, so the scroll view takes only as much room under the title as
		// its content needs, up to the space left in this layout.
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		scrollView.setScrollBarStyle(8);
		addView(scrollView);

		// A ScrollView takes a single direct child, so all scrolling rows go into this one
		// vertical column.
		LinearLayout scrollLinearLayout = new LinearLayout(context);
		scrollLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		scrollLinearLayout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(scrollLinearLayout);

		// Order of addition is order on screen: goods/price row, then the hidden price section,
		// then the divider, then the card fields.
		scrollLinearLayout.addView(createGoodsPriceRow(context));
		scrollLinearLayout.addView(createPriceSection(context));

		View divider = new View(context);
		// Height is 1 dp converted to pixels, so the line stays one density-independent pixel
		// thick on any screen.
		divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dpToPx(context,
				1)));
		divider.setBackgroundColor(Color.parseColor("#d7d7d7"));
		scrollLinearLayout.addView(divider); // add divider

		// The card-fields section holds every input row plus the submit section, so it is the last
		// and usually tallest child.
		scrollLinearLayout.addView(createCardFieldsSection(context));
	}

	private View createPriceSection(Context context) {
		// Wraps the price-info row and the installment row in one container so both can be shown
		// or hidden with a single visibility change.
		LinearLayout priceSection = new LinearLayout(context);
		priceSection.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		priceSection.setBackgroundResource(android.R.color.white);
		priceSection.setOrientation(LinearLayout.VERTICAL);
		priceSection.setId(ResultIds.resultCode1001039);
		// Starts GONE and takes no space; the goods/price row built by createGoodsPriceRow is what
		// shows by default.
		priceSection.setVisibility(View.GONE);
		priceSection.addView(createPriceInfoRow(context)); // add price info row
		priceSection.addView(createInstallmentRow(context)); // add installment row
		return priceSection;
	}

	private View createPriceInfoRow(Context context) {
		// Fixed 60 dp tall horizontal bar: goods text on the left, then a currency symbol and an
		// amount pushed to the right.
		LinearLayout priceBar = new LinearLayout(context);
		priceBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dpToPx(
				context, 60)));
		priceBar.setBackgroundColor(UiHelper.getColorByName(context, "ll_priceinfo_bg"));
		priceBar.setOrientation(LinearLayout.HORIZONTAL);

		TextView goodsTxv = new TextView(context);
		// Width 0 with weight 1 gives the goods text all the width left over after the two price
		// views, so a long name wraps (up to 2 lines) instead of pushing the price off screen.
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp2.setMargins(UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0, 0, 0);
		lp2.weight = 1;
		lp2.gravity = Gravity.CENTER_VERTICAL;
		goodsTxv.setLayoutParams(lp2);
		goodsTxv.setMaxLines(2);
		goodsTxv.setTextColor(UiHelper.getColorByName(context, "ll_priceinfo_goods_textcolor"));
		goodsTxv.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		goodsTxv.setId(ResultIds.resultCode100143);

		// Currency-symbol view; its text is the only one fixed here, while the amount beside it is
		// left empty for later filling by id.
		TextView priceTxv = new TextView(context);
		priceTxv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		priceTxv.setGravity(Gravity.CENTER);
		priceTxv.setTextColor(UiHelper.getColorByName(context, "ll_priceinfo_price_textcolor"));
		priceTxv.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		// setFakeBoldText bolds by stroking the paint, so no bold typeface has to be loaded.
		priceTxv.getPaint().setFakeBoldText(true);
		priceTxv.setText(Strings.yuanSymbol);

		TextView priceNumTxv = new TextView(context);
		LinearLayout.LayoutParams priceNumTxvparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Only a right margin is set, so the amount lines up against the bar's right edge with the
		// same spacing the goods text uses on the left.
		priceNumTxvparams.setMargins(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		priceNumTxv.setLayoutParams(priceNumTxvparams);
		priceNumTxv.setGravity(Gravity.CENTER);
		priceNumTxv.setTextColor(Color.parseColor(ColorStrings.darkGray2));
		priceNumTxv.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		priceNumTxv.getPaint().setFakeBoldText(true);
		priceNumTxv.setId(ResultIds.resultCode100142);

		priceBar.addView(goodsTxv);
		priceBar.addView(priceTxv);
		priceBar.addView(priceNumTxv);
		return priceBar;
	}

	/**
	 * 创建分期信息的rep
	 */
	private View createInstallmentRow(Context context) {
		// Horizontal row with the installment text and a tips view side by side, both wrapping
		// their content; it lives inside the price section and is hidden with it.
		LinearLayout priceLayout = new LinearLayout(context);
		priceLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		priceLayout.setBackgroundResource(android.R.color.white);
		priceLayout.setOrientation(LinearLayout.HORIZONTAL);

		TextView goodsTxv = new TextView(context);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Left and bottom margins both use the payCode200500 dimension, giving the row bottom
		// padding without adding a separate spacer view.
		lp2.setMargins(UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0,
				0, UiHelper.getDimenForScreen(context,
						PayIds.payCode200500));
		goodsTxv.setLayoutParams(lp2);
		goodsTxv.setMaxLines(2);
		goodsTxv.setTextColor(Color.parseColor(ColorStrings.darkGray2));
		goodsTxv.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		goodsTxv.setId(ResultIds.resultCode1001037);
		// This text view starts with a literal string set here, unlike the tips view next to it,
		// which starts empty and is reachable through resultCode1001038.
		goodsTxv.setText("\u5206\u671f\u4fe1\u606f: \u6bcf\u6708123.45\u5143 * 12\u4e2a\u6708");

		TextView tipsView = new TextView(context);
		LinearLayout.LayoutParams tipsViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		tipsViewParams.setMargins(UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0,
				0, UiHelper.getDimenForScreen(context,
						PayIds.payCode200500));
		tipsView.setLayoutParams(tipsViewParams);
		tipsView.setGravity(Gravity.CENTER_VERTICAL);
		tipsView.setTextColor(Color.parseColor(ColorStrings.darkGray2));
		tipsView.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		tipsView.setId(ResultIds.resultCode1001038);

		priceLayout.addView(goodsTxv);
		priceLayout.addView(tipsView);

		return priceLayout;
	}

	private View createGoodsPriceRow(Context context) {
		// Visible-by-default goods/price header, 80 dp tall, with goods text on the left and the
		// price on the right.
		LinearLayout priceLayout = new LinearLayout(context);
		priceLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper
				.dpToPx(context, 80)));
		priceLayout.setBackgroundColor(UiHelper.getColorByName(context, "ll_priceinfo_bg"));
		priceLayout.setOrientation(LinearLayout.HORIZONTAL);
		priceLayout.setId(ResultIds.resultCode1001040);

		// Read once and reused for the goods text's left margin and the price's right margin, so
		// both sides get the same inset.
		int margin500dp = UiHelper.getDimenForScreen(context, PayIds.payCode200500);

		TextView goodsTxv = new TextView(context);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp2.setMargins(margin500dp, 0, 0, 0);
		// With WRAP_CONTENT width plus weight 1, the goods text is measured first and then given
		// all extra width, which pushes the price view to the right edge.
		lp2.weight = 1;
		lp2.gravity = Gravity.CENTER_VERTICAL;
		goodsTxv.setLayoutParams(lp2);
		goodsTxv.setMaxLines(2);
		// Colors and sizes here go through getColorOrDefault and getDimenOrDefault with a resource
		// name plus a second argument, unlike the other rows, which use getColorByName and
		// getDimenByOrientation.
		goodsTxv.setTextColor(UiHelper.getColorOrDefault(context, "ll_priceinfo_goods_textcolor",
				ColorStrings.darkGray2));
		goodsTxv.setTextSize(UiHelper.getDimenOrDefault(context, "ll_priceinfo_goods_textsize", PayIds.payCode200100));
		goodsTxv.setId(ResultIds.resultCode100101);

		TextView priceTxv = new TextView(context);
		LinearLayout.LayoutParams priceTxvLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		priceTxvLp.setMargins(0, 0, margin500dp, 0);
		priceTxv.setLayoutParams(priceTxvLp);
		priceTxv.setGravity(Gravity.CENTER);
		priceTxv.setTextColor(UiHelper.getColorOrDefault(context, "ll_priceinfo_price_textcolor",
				ColorStrings.darkGray2));
		// The price uses a different size code (payCode200801) from the goods text
		// (payCode200100), so the two can be sized independently.
		priceTxv.setTextSize(UiHelper.getDimenOrDefault(context, "ll_priceinfo_price_textsize", PayIds.payCode200801));
		priceTxv.setId(ResultIds.resultCode100102);

		priceLayout.addView(goodsTxv);
		priceLayout.addView(priceTxv);
		return priceLayout;
	}

	private View createCardFieldsSection(Context context) {
		// Vertical container that fixes the order of all card-related rows; several of them start
		// GONE, so what shows at first is mainly the bank header and the card-number field.
		LinearLayout cardFieldsSection = new LinearLayout(context);
		cardFieldsSection.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// setBackgroundDrawable(null) clears any background, so the activity background set on the
		// root shows through between rows.
		cardFieldsSection.setBackgroundDrawable(null);
		cardFieldsSection.setOrientation(LinearLayout.VERTICAL);

		// Row order on screen: bank header, card number, card state, bank choice, holder details,
		// then captcha/agreement/submit.
		cardFieldsSection.addView(createSupportBankRow(context)); // add support bank row
		cardFieldsSection.addView(createCardNumberRow(context)); // add cardNumber row
		cardFieldsSection.addView(createCardStateRow(context)); // add cardState row
		cardFieldsSection.addView(createChooseBankRow(context)); // add chooseBank row
		cardFieldsSection.addView(createUserInfoSection(context)); // add userInfo section
		cardFieldsSection.addView(createSubmitSection(context)); // add submit row
		return cardFieldsSection;
	}

	private View createSupportBankRow(Context context) {
		// Header row with a title on the left and a supported-bank link-style text on the right.
		LinearLayout titleLayout = new LinearLayout(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Margins are given directly in dp (10.3 left and right, 20 top), not through PayIds
		// codes, so this row's inset differs slightly from the field rows.
		lp.setMargins(UiHelper.dpToPx(context, 10.3f), UiHelper.dpToPx(context, 20), UiHelper.dpToPx(context, 10.3f), 0);
		titleLayout.setLayoutParams(lp);
		titleLayout.setBackgroundDrawable(null);
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);

		TextView titleTxv = new TextView(context);
		// Width 0 with weight 1 lets the title fill the space, which keeps the supported-bank text
		// flush right.
		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp3.weight = 1;
		titleTxv.setLayoutParams(lp3);
		titleTxv.setTextColor(Color.parseColor(ColorStrings.darkGray2));
		titleTxv.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		titleTxv.setText(Strings.bankCardPay);
		titleTxv.setBackgroundDrawable(null);
		titleTxv.setId(ResultIds.resultCode100125);

		SupportBankNumberTextView supportbankTxv = new SupportBankNumberTextView(context);
		supportbankTxv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		supportbankTxv.setTextColor(UiHelper.getColorByName(context, "ll_stand_blue_color"));
		supportbankTxv.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		supportbankTxv.setText(Strings.supportBankFormat);
		supportbankTxv.setBackgroundDrawable(null);
		supportbankTxv.setId(ResultIds.resultCode100126);

		titleLayout.addView(titleTxv);
		titleLayout.addView(supportbankTxv);

		return titleLayout;
	}

	private View createCardNumberRow(Context context) {
		// Uses the shared field-row frame and label, then adds the card-number editor, which fills
		// the rest of the row.
		LinearLayout cardNumberLayout = createFieldRow(context);

		TextView cardNumberTextView = createLabelView(context);
		cardNumberTextView.setText(Strings.cardNumber);

		BankCardNoEdit cardNumberEditText = new BankCardNoEdit(context);
		// MATCH_PARENT width is measured after the fixed-width label, so the editor gets the
		// remaining width of the row.
		cardNumberEditText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		cardNumberEditText.setHint(Strings.enterBankCardNumber);
		// TYPE_CLASS_NUMBER brings up a numeric keyboard.
		cardNumberEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		cardNumberEditText.setBackgroundDrawable(null);
		// LengthFilter rejects any edit that would make the text longer than 23 characters,
		// counting every character the editor holds.
		cardNumberEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(23) });
		cardNumberEditText.setId(ResultIds.resultCode100103);

		cardNumberLayout.addView(cardNumberTextView);
		cardNumberLayout.addView(cardNumberEditText);

		return cardNumberLayout;
	}

	private View createCardStateRow(Context context) {
		// Status line under the card number: a message text plus a state icon, hidden until the
		// form shows it.
		LinearLayout cardStateLayout = new LinearLayout(context);
		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Side margins use payCode200600 like the field rows, so the message lines up with the
		// input boxes above it.
		lp3.setMargins(UiHelper.getDimenForScreen(context, PayIds.payCode200600), UiHelper.dpToPx(context, 9.3f),
				UiHelper.getDimenForScreen(context, PayIds.payCode200600), 0);
		cardStateLayout.setLayoutParams(lp3);

		cardStateLayout.setBackgroundDrawable(null);
		cardStateLayout.setOrientation(LinearLayout.HORIZONTAL);
		// GONE, so it takes no vertical space until made visible by id resultCode100106.
		cardStateLayout.setVisibility(View.GONE);
		cardStateLayout.setId(ResultIds.resultCode100106);

		TextView cardStateTextView = new TextView(context);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp2.weight = 1;
		cardStateTextView.setLayoutParams(lp2);
		cardStateTextView.setBackgroundDrawable(null);
		cardStateTextView.setTextColor(Color.parseColor("#666666"));
		// This text uses size code payCode200800, unlike the payCode200100 size used by most
		// labels.
		cardStateTextView.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200800));
		cardStateTextView.setId(ResultIds.resultCode100104);

		BankCardStateImageView cardStateImageView = new BankCardStateImageView(context);
		LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				UiHelper.dpToPx(context, 20));
		cardStateImageView.setLayoutParams(lp4);
		cardStateImageView.setPadding(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		cardStateImageView.setId(ResultIds.resultCode100105);
		// Drawable 300104 is the same one given to the other state and info icons in this form.
		cardStateImageView.setImageDrawable(UiHelper.createDrawableById(context, 300104));
		cardStateLayout.addView(cardStateTextView);
		cardStateLayout.addView(cardStateImageView);

		return cardStateLayout;
	}

	private View createChooseBankRow(Context context) {
		// Tappable row styled like a field row (same height code and background drawable 300102)
		// offering bank card type selection; starts hidden.
		LinearLayout chooseBankLayout = new LinearLayout(context);
		LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper
				.getDimenForScreen(context, PayIds.payCode200401));
		lp5.setMargins(UiHelper.getDimenForScreen(context, PayIds.payCode200600), UiHelper.dpToPx(context, 16), UiHelper
				.getDimenForScreen(context, PayIds.payCode200600), 0);
		chooseBankLayout.setLayoutParams(lp5);
		// Uses background drawable 300102, the same one every field row gets from createFieldRow.
		chooseBankLayout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
		chooseBankLayout.setOrientation(LinearLayout.HORIZONTAL);
		chooseBankLayout.setVisibility(View.GONE);
		chooseBankLayout.setId(ResultIds.resultCode100107);

		ChooseBankCardTextView chooseBankTextView = new ChooseBankCardTextView(context);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp2.weight = 1;
		lp2.gravity = Gravity.CENTER_VERTICAL;
		chooseBankTextView.setLayoutParams(lp2);
		chooseBankTextView.setBackgroundDrawable(null);
		// Left padding, not margin, indents the text, so the row's background still runs under the
		// padded area.
		chooseBankTextView.setPadding(UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0, 0, 0);
		chooseBankTextView.setTextColor(UiHelper.getColorByName(context, "ll_stand_blue_color"));
		chooseBankTextView.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		chooseBankTextView.setText(Strings.chooseBankCardType);
		chooseBankTextView.setId(ResultIds.resultCode100108);

		// Trailing icon uses drawable 300105, the same one the id-type row uses for its right-side
		// icon.
		ChooseBankImageView chooseBankImage = new ChooseBankImageView(context);
		LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				UiHelper.dpToPx(context, 20));
		lp4.gravity = Gravity.CENTER_VERTICAL;
		chooseBankImage.setLayoutParams(lp4);
		chooseBankImage.setPadding(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		chooseBankImage.setImageDrawable(UiHelper.createDrawableById(context, 300105));
		chooseBankImage.setId(ResultIds.resultCode100113);

		chooseBankLayout.addView(chooseBankTextView);
		chooseBankLayout.addView(chooseBankImage);

		return chooseBankLayout;
	}

	private View createUserInfoSection(Context context) {
		// Container for every holder-detail row, so they can all be revealed together by showing
		// resultCode100109 while each row keeps its own visibility.
		LinearLayout userInfoSection = new LinearLayout(context);
		userInfoSection.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		userInfoSection.setOrientation(LinearLayout.VERTICAL);
		userInfoSection.setId(ResultIds.resultCode100109);
		// Starts GONE; rows inside that are VISIBLE (id type, id number, id validity, phone) still
		// stay hidden until this container is shown.
		userInfoSection.setVisibility(View.GONE);

		// Row order on screen: name, id type, id number, id validity, card expiry, CVV2, phone,
		// then the warning text below.
		userInfoSection.addView(createUserNameRow(context));
		userInfoSection.addView(createCardTypeRow(context));
		userInfoSection.addView(createIdNumberRow(context));
		userInfoSection.addView(createIdValidRow(context));
		userInfoSection.addView(createValidTimeRow(context));
		userInfoSection.addView(createCvvRow(context));
		userInfoSection.addView(createPhoneRow(context));

		// Full-width message line under the last field; it starts empty and hidden and is shown
		// only by code that finds it through resultCode100128.
		TextView validDateHintTextView = new TextView(context);
		LinearLayout.LayoutParams lp6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp6.setMargins(UiHelper.getDimenForScreen(context, PayIds.payCode200600), UiHelper.getDimenForScreen(context,
				PayIds.payCode200501), UiHelper.getDimenForScreen(context, PayIds.payCode200600), 0);

		validDateHintTextView.setLayoutParams(lp6);
		validDateHintTextView.setBackgroundDrawable(null);
		// Drawn in a fixed orange, set directly, which sets it apart from the gray labels.
		validDateHintTextView.setTextColor(Color.parseColor("#ff8400"));
		validDateHintTextView.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));

		validDateHintTextView.setId(ResultIds.resultCode100128);
		validDateHintTextView.setVisibility(View.GONE);
		userInfoSection.addView(validDateHintTextView);

		return userInfoSection;
	}

	private View createSubmitSection(Context context) {
		// Groups the captcha row, the agreement row and the confirm button so they appear together
		// once resultCode100127 is made visible.
		LinearLayout submitSection = new LinearLayout(context);
		submitSection.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		submitSection.setOrientation(LinearLayout.VERTICAL);
		submitSection.setId(ResultIds.resultCode100127);
		submitSection.setVisibility(View.GONE);

		// The captcha row comes first so the SMS code is entered above the agreement line and the
		// confirm button.
		submitSection.addView(createCaptchaRow(context)); // add captcha row
		submitSection.addView(createAgreementRow(context));

		Button submitButton = new Button(context);

		LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper
				.getDimenForScreen(context, PayIds.payCode200401));
		lp5.setMargins(UiHelper.getDimenForScreen(context, PayIds.payCode200600), UiHelper.dpToPx(context, 26),
				UiHelper.getDimenForScreen(context, PayIds.payCode200600), UiHelper.dpToPx(context, 20));
		submitButton.setLayoutParams(lp5);
		submitButton.setBackgroundDrawable(UiHelper.createDrawableById(context, 300103));
		// Starts disabled; the text colors from getButtonTextColors, applied next, are what give
		// the button its enabled or disabled look.
		submitButton.setEnabled(false);
		submitButton.setTextColor(UiHelper.getButtonTextColors(context));
		submitButton.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200701));
		submitButton.setText(Strings.confirmPay);
		submitButton.setId(ResultIds.resultCode100124);

		submitSection.addView(submitButton);

		return submitSection;
	}

	// 用户姓名
	private View createUserNameRow(Context context) {
		// Holder-name field row; starts GONE, so even after the user-info section is shown this
		// row needs its own visibility change.
		LinearLayout userNameLayout = createFieldRow(context);
		userNameLayout.setVisibility(View.GONE);
		userNameLayout.setId(ResultIds.resultCode100110);

		TextView holderNameTextView = createLabelView(context);
		holderNameTextView.setText(Strings.holderName);

		UserNameEdit userNameEditText = new UserNameEdit(context);
		styleInputField(userNameEditText);
		userNameEditText.setHint(Strings.enterHolderName);
		userNameEditText.setId(ResultIds.resultCode100111);

		// createInfoIcon returns an icon without an id, so each caller sets one; here it is
		// resultCode100112.
		IDInfoImageView imageTextView = createInfoIcon(context);
		imageTextView.setId(ResultIds.resultCode100112);

		userNameLayout.addView(holderNameTextView);
		userNameLayout.addView(userNameEditText);
		userNameLayout.addView(imageTextView);
		return userNameLayout;
	}

	/**
	 * Shared sizing for editors that share a row with a label and a trailing icon: zero width plus
	 * weight 1 makes the editor take exactly the width left over.
	 */
	private void styleInputField(InputEditText edit) {
		LinearLayout.LayoutParams lpEdit = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		lpEdit.weight = 1;
		edit.setLayoutParams(lpEdit);
		// Clearing the editor's own background stops it from drawing on top of the row's
		// background from createFieldRow.
		edit.setBackgroundDrawable(null);
	}

	// 证件类型名
	private View createCardTypeRow(Context context) {

		// Row shows a label, the current id type and a selector icon; it is set VISIBLE explicitly
		// but still only shows when the user-info section does.
		LinearLayout cardTypeLayout = createFieldRow(context);
		cardTypeLayout.setVisibility(View.VISIBLE);
		cardTypeLayout.setId(ResultIds.resultCode100131);

		TextView identificationTextView = new TextView(context);
		// The width is the label dimension plus 20 raw pixels, not dp, so it is 20 px wider than
		// labels from createLabelView; if the dimension were 240 px this label would be 260 px.
		LinearLayout.LayoutParams lp8 = new LinearLayout.LayoutParams(
				UiHelper.getDimenForScreen(context, PayIds.payCode200601) + 20, ViewGroup.LayoutParams.MATCH_PARENT);
		identificationTextView.setLayoutParams(lp8);
		identificationTextView.setGravity(Gravity.CENTER_VERTICAL);
		identificationTextView.setPadding(UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0, 0, 0);
		identificationTextView.setTextColor(Color.parseColor(ColorStrings.darkGray2));
		identificationTextView.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		identificationTextView.setText(Strings.idTypeLabel);

		TextView idTypeTxv = new TextView(context);
		LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		lp5.weight = 1;
		idTypeTxv.setLayoutParams(lp5);
		idTypeTxv.setGravity(Gravity.CENTER_VERTICAL);
		idTypeTxv.setTextColor(Color.parseColor(ColorStrings.darkGray2));
		idTypeTxv.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		// Initial id-type value; code can replace it through resultCode100132.
		idTypeTxv.setText(Strings.idCard);
		idTypeTxv.setId(ResultIds.resultCode100132);

		// A plain ImageView is used, so tapping it does nothing unless a listener is attached
		// elsewhere.
		ImageView imageTextView = new ImageView(context);
		LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				UiHelper.dpToPx(context, 20));
		lp4.gravity = Gravity.CENTER_VERTICAL;
		imageTextView.setLayoutParams(lp4);
		imageTextView.setPadding(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		imageTextView.setImageDrawable(UiHelper.createDrawableById(context, 300105));
		imageTextView.setId(ResultIds.resultCode100133);

		cardTypeLayout.addView(identificationTextView);
		cardTypeLayout.addView(idTypeTxv);
		cardTypeLayout.addView(imageTextView);

		return cardTypeLayout;
	}

	// 证件号码
	private View createIdNumberRow(Context context) {
		// Id-number field row with a label, editor, info icon and a hidden arrow icon added last.
		LinearLayout idNumberLayout = createFieldRow(context);
		idNumberLayout.setVisibility(View.VISIBLE);
		idNumberLayout.setId(ResultIds.resultCode100129);

		TextView identificationTextView = createLabelView(context);
		// The label gets its own id (resultCode100134), so its text can change, for example to
		// match the selected id type.
		identificationTextView.setText(Strings.idCard);
		identificationTextView.setId(ResultIds.resultCode100134);

		IDNumberEdit idNumberEditText = new IDNumberEdit(context);
		styleInputField(idNumberEditText);
		idNumberEditText.setHint(Strings.enterHolderIdNumber);
		idNumberEditText.setId(ResultIds.resultCode100114);

		IDInfoImageView imageTextView = createInfoIcon(context);

		imageTextView.setId(ResultIds.resultCode100115);

		idNumberLayout.addView(identificationTextView);
		idNumberLayout.addView(idNumberEditText);
		idNumberLayout.addView(imageTextView);

		// Added after the info icon, so if shown it sits at the far right; it starts GONE.
		ImageView arrowTextView = new ImageView(context);
		LinearLayout.LayoutParams lp9 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				UiHelper.dpToPx(context, 20));
		lp9.gravity = Gravity.CENTER_VERTICAL;
		arrowTextView.setLayoutParams(lp9);
		arrowTextView.setPadding(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		// Unlike the other icons, this image comes from an asset named "ll_choose_normal" through
		// loadAssetDrawable, not from a numeric drawable id.
		arrowTextView.setImageDrawable(UiHelper.loadAssetDrawable(context, "ll_choose_normal"));
		arrowTextView.setId(ResultIds.resultCode100148);
		arrowTextView.setVisibility(View.GONE);

		idNumberLayout.addView(arrowTextView);
		return idNumberLayout;
	}

	// 证件有效期
	private View createIdValidRow(Context context) {
		// Id-validity row: label, date editor, long-term check box and a tip icon that carries its
		// own alert content and title.
		LinearLayout idValidLayout = createFieldRow(context);
		idValidLayout.setVisibility(View.VISIBLE);
		idValidLayout.setId(ResultIds.resultCode100144);

		TextView idValidTextView = createLabelView(context);
		idValidTextView.setText(Strings.idValidity);
		idValidTextView.setId(ResultIds.resultCode100145);
		// Each view is added right after it is configured, so on-screen order follows the code
		// order in this method.
		idValidLayout.addView(idValidTextView);

		IDValidEdit idValidEdit = new IDValidEdit(context);
		styleInputField(idValidEdit);
		idValidEdit.setHint(Strings.dateFormat20990101);
		idValidEdit.setId(ResultIds.resultCode100146);
		idValidLayout.addView(idValidEdit);

		// The check box wraps its content and takes no weight, so the date editor's weight absorbs
		// whatever width the check box does not use.
		LLCheckBox llcb = new LLCheckBox(context);
		LinearLayout.LayoutParams lprb = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The 5 here is raw pixels, so the gap beside the check box shrinks on denser screens,
		// unlike the dp-based spacing elsewhere.
		lprb.setMargins(0, 0, 5, 0);
		llcb.setLayoutParams(lprb);
		llcb.setText(Strings.longTerm);
		llcb.setId(ResultIds.resultCode100149);
		idValidLayout.addView(llcb);

		// The tip view is given its alert text and title here, at build time, so no later set-up
		// is needed for it to show its explanation.
		BasePayInfoTipImageView underlyingView = createTipImageView(context);
		underlyingView.setId(ResultIds.resultCode100147);
		underlyingView.setAlertContent(Strings.idValidityHint);
		underlyingView.setTitleStr(Strings.idValidityExplanation);
		idValidLayout.addView(underlyingView);

		return idValidLayout;
	}

	@NonNull
	private BasePayInfoTipImageView createTipImageView(Context context) {
		// Shared builder for the 20 dp tall, vertically centered tip icon with right padding and
		// drawable 300104; callers set the id and texts.
		BasePayInfoTipImageView underlyingView = new BasePayInfoTipImageView(context);
		LinearLayout.LayoutParams lpur = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				UiHelper.dpToPx(context, 20));
		lpur.gravity = Gravity.CENTER_VERTICAL;
		underlyingView.setLayoutParams(lpur);
		underlyingView.setPadding(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		underlyingView.setImageDrawable(UiHelper.createDrawableById(context, 300104));
		return underlyingView;
	}

	// 有效期
	private View createValidTimeRow(Context context) {
		// Card-expiry row; its value is a ValidTimeTextView, not an editor, and the row starts
		// GONE.
		LinearLayout validTimeLayout = createFieldRow(context);
		validTimeLayout.setVisibility(View.GONE);
		validTimeLayout.setId(ResultIds.resultCode100117);

		TextView validTimeTextView = createLabelView(context);
		validTimeTextView.setText(Strings.expiryDate);

		// Uses the same zero-width, weight-1 sizing as styleInputField but sets it up inline,
		// because this is a text view, not an InputEditText.
		ValidTimeTextView validTimeEditText = new ValidTimeTextView(context);
		LinearLayout.LayoutParams lp9 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		lp9.weight = 1;
		validTimeEditText.setLayoutParams(lp9);
		validTimeEditText.setGravity(Gravity.CENTER_VERTICAL);
		// Blue text color, shared with the choose-bank text and the help link, sets this value
		// apart from the gray field text.
		validTimeEditText.setTextColor(UiHelper.getColorByName(context, "ll_stand_blue_color"));
		validTimeEditText.setBackgroundDrawable(null);
		validTimeEditText.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		validTimeEditText.setId(ResultIds.resultCode100118);

		ValidTimeStateImageView validTimeImageView = new ValidTimeStateImageView(context);
		LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				UiHelper.dpToPx(context, 20));
		lp4.gravity = Gravity.CENTER_VERTICAL;
		validTimeImageView.setLayoutParams(lp4);
		validTimeImageView.setPadding(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		validTimeImageView.setImageDrawable(UiHelper.createDrawableById(context, 300104));
		validTimeImageView.setId(ResultIds.resultCode100135);

		validTimeLayout.addView(validTimeTextView);
		validTimeLayout.addView(validTimeEditText);
		validTimeLayout.addView(validTimeImageView);

		return validTimeLayout;
	}

	// cvv2
	private View createCvvRow(Context context) {
		// CVV2 row: label, masked three-digit editor and a state icon; starts GONE.
		LinearLayout cvvLayout = createFieldRow(context);
		cvvLayout.setId(ResultIds.resultCode100119);
		cvvLayout.setVisibility(View.GONE);

		TextView cvvTextView = createLabelView(context);
		cvvTextView.setText(Strings.cvv2Label);

		CVVEdit cvvEditText = new CVVEdit(context);
		// MATCH_PARENT plus weight 1 with a single weighted child still ends up filling only the
		// width left after the label and icon, because LinearLayout shrinks it by the overflow.
		LinearLayout.LayoutParams lp6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		lp6.weight = 1;
		cvvEditText.setLayoutParams(lp6);
		cvvEditText.setBackgroundDrawable(null);
		cvvEditText.setHint(Strings.enterCardBackThree);
		// LengthFilter caps the entry at 3 characters; with single-line number input this allows
		// at most three digits.
		cvvEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		cvvEditText.setSingleLine(true);
		cvvEditText.setId(ResultIds.resultCode100120);
		cvvEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		// PasswordTransformationMethod shows each entered digit as a dot while the real digits
		// stay in the editor's text.
		cvvEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

		CVVStateImageView cvvImageView = new CVVStateImageView(context);
		LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				UiHelper.dpToPx(context, 20));
		lp4.gravity = Gravity.CENTER_VERTICAL;
		cvvImageView.setLayoutParams(lp4);
		cvvImageView.setPadding(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		cvvImageView.setImageDrawable(UiHelper.createDrawableById(context, 300104));
		cvvImageView.setId(ResultIds.resultCode100136);

		cvvLayout.addView(cvvTextView);
		cvvLayout.addView(cvvEditText);
		cvvLayout.addView(cvvImageView);

		return cvvLayout;
	}

	private View createPhoneRow(Context context) {
		// Phone row; no visibility is set, so it keeps the default VISIBLE and shows whenever the
		// user-info section does.
		LinearLayout phoneNumberLayout = createFieldRow(context);
		phoneNumberLayout.setId(ResultIds.resultCode100130);

		TextView phoneNumberTextView = createLabelView(context);
		phoneNumberTextView.setText(Strings.phoneNumber);

		PhoneNumberEdit phoneNumberEditText = new PhoneNumberEdit(context);
		styleInputField(phoneNumberEditText);
		phoneNumberEditText.setHint(Strings.enterBankReservedPhone);
		phoneNumberEditText.setId(ResultIds.resultCode100116);

		PhoneStateImageView phoneStateImageView = new PhoneStateImageView(context);
		LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				UiHelper.dpToPx(context, 20));
		lp4.gravity = Gravity.CENTER_VERTICAL;
		phoneStateImageView.setLayoutParams(lp4);
		phoneStateImageView.setPadding(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		phoneStateImageView.setImageDrawable(UiHelper.createDrawableById(context, 300104));
		phoneStateImageView.setId(ResultIds.resultCode101606);
		// The phone state icon starts GONE even when the row is shown, so the editor's weight
		// takes its space until it is revealed.
		phoneStateImageView.setVisibility(View.GONE);

		phoneNumberLayout.addView(phoneNumberTextView);
		phoneNumberLayout.addView(phoneNumberEditText);
		phoneNumberLayout.addView(phoneStateImageView);

		return phoneNumberLayout;
	}

	/**
	 * 创建验证信息rep
	 */
	private View createCaptchaRow(Context context) {
		// Outer row splits into a bordered box holding label and SMS-code editor, and a
		// fixed-width button on the right that asks for the code.
		LinearLayout captchaLayout = new LinearLayout(context);
		LinearLayout.LayoutParams lp8 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper
				.getDimenForScreen(context, PayIds.payCode200401));
		lp8.setMargins(UiHelper.getDimenForScreen(context, PayIds.payCode200600), UiHelper.getDimenForScreen(context,
				PayIds.payCode200501), UiHelper.getDimenForScreen(context, PayIds.payCode200600), 0);
		captchaLayout.setLayoutParams(lp8);
		captchaLayout.setOrientation(LinearLayout.HORIZONTAL);

		// The inner box, not the outer row, carries the field background, so the border wraps only
		// the label and editor while the button stands on its own.
		LinearLayout captchaInnerLayout = new LinearLayout(context);
		LinearLayout.LayoutParams lp9 = new LinearLayout.LayoutParams(0, UiHelper.getDimenForScreen(context,
				PayIds.payCode200401));
		lp9.weight = 1;
		captchaInnerLayout.setLayoutParams(lp9);
		// setAddStatesFromChildren lets the box take on the editor's focus and press states, so a
		// stateful background can change when the editor is focused.
		captchaInnerLayout.setAddStatesFromChildren(true);
		captchaInnerLayout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
		captchaInnerLayout.setOrientation(LinearLayout.HORIZONTAL);

		TextView captchaTextView = createLabelView(context);
		captchaTextView.setText(Strings.smsCode);

		CAPTCHAEdit captchaEditText = new CAPTCHAEdit(context);
		LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		lp5.weight = 1;
		captchaEditText.setLayoutParams(lp5);
		captchaEditText.setPadding(0, 0, UiHelper.dpToPx(context, 8), 0);
		captchaEditText.setBackgroundDrawable(null);
		captchaEditText.setHint(Strings.enterSmsCodeHint);
		captchaEditText.setSingleLine(true);
		captchaEditText.setId(ResultIds.resultCode100121);

		captchaInnerLayout.addView(captchaTextView);
		captchaInnerLayout.addView(captchaEditText);

		Button getCaptchaButton = new Button(context);
		// The button is a fixed 88 dp wide and the same height as the field box, so only the box
		// shrinks on narrow screens.
		LinearLayout.LayoutParams lp6 = new LinearLayout.LayoutParams(UiHelper.dpToPx(context, 88), UiHelper
				.getDimenForScreen(context, PayIds.payCode200401));
		getCaptchaButton.setLayoutParams(lp6);
		getCaptchaButton.setBackgroundDrawable(UiHelper.createDrawableById(context, 300103));
		// Starts disabled like the submit button and takes its text colors from the same
		// getButtonTextColors call.
		getCaptchaButton.setEnabled(false);
		getCaptchaButton.setTextColor(UiHelper.getButtonTextColors(context));
		getCaptchaButton.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		getCaptchaButton.setText(Strings.getSmsCode);
		getCaptchaButton.setId(ResultIds.resultCode100123);
		// Padding is cleared so the button text has the full 88 dp width instead of losing space
		// to the default button padding.
		getCaptchaButton.setPadding(0, 0, 0, 0);

		captchaLayout.addView(captchaInnerLayout);
		captchaLayout.addView(getCaptchaButton);

		return captchaLayout;
	}

	private View createAgreementRow(Context context) {
		// Line under the captcha row: agreement text on the left and a right-aligned help link
		// that fills the rest of the width.
		LinearLayout agreementLayout = new LinearLayout(context);
		LinearLayout.LayoutParams lp8 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Margins here come from getDimenByOrientation, while the field rows take their margins
		// from getDimenForScreen.
		lp8.setMargins(UiHelper.getDimenByOrientation(context, PayIds.payCode200600),
				UiHelper.getDimenByOrientation(context, PayIds.payCode201100),
				UiHelper.getDimenByOrientation(context, PayIds.payCode200600), 0);
		agreementLayout.setLayoutParams(lp8);
		agreementLayout.setOrientation(LinearLayout.HORIZONTAL);
		agreementLayout.setVisibility(View.VISIBLE);

		// The agreement text starts empty and wraps its content; code fills it through
		// resultCode100122.
		TextView agreementTextView = new TextView(context);
		agreementTextView
				.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		agreementTextView.setBackgroundDrawable(null);
		agreementTextView.setTextColor(Color.parseColor("#666666"));
		agreementTextView.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200700));
		agreementTextView.setId(ResultIds.resultCode100122);

		// Width 0 with weight 1 plus Gravity.RIGHT puts the help text against the row's right
		// edge, past however long the agreement text is.
		HelpTextView supportTextView = new HelpTextView(context);
		LinearLayout.LayoutParams lp9 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp9.weight = 1;
		lp9.setMargins(0, 0, UiHelper.getDimenByOrientation(context, PayIds.payCode200600), 0);
		supportTextView.setLayoutParams(lp9);
		supportTextView.setBackgroundDrawable(null);
		supportTextView.setTextColor(UiHelper.getColorByName(context, "ll_stand_blue_color"));
		supportTextView.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200700));
		supportTextView.setText(Strings.cannotReceiveCode);
		supportTextView.setGravity(Gravity.RIGHT);

		supportTextView.setId(ResultIds.resultCode101607);

		agreementLayout.addView(agreementTextView);
		agreementLayout.addView(supportTextView);

		return agreementLayout;
	}

	@NonNull
	private TextView createLabelView(Context context) {
		// Shared row label: fixed width from payCode200601, full row height, text centered
		// vertically and indented by payCode200500; callers set the text and, if needed, an id.
		TextView captchaTextView = new TextView(context);
		captchaTextView.setLayoutParams(new LinearLayout.LayoutParams(UiHelper.getDimenForScreen(context,
				PayIds.payCode200601), ViewGroup.LayoutParams.MATCH_PARENT));
		captchaTextView.setGravity(Gravity.CENTER_VERTICAL);
		captchaTextView.setPadding(UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0, 0, 0);
		captchaTextView.setTextColor(Color.parseColor(ColorStrings.darkGray2));
		captchaTextView.setTextSize(UiHelper.getDimenByOrientation(context, PayIds.payCode200100));
		return captchaTextView;
	}

	@NonNull
	private LinearLayout createFieldRow(Context context) {
		// Shared frame for input rows: full width, height payCode200401, side and top margins from
		// PayIds codes, horizontal, and drawable 300102 as background.
		LinearLayout rowLayout = new LinearLayout(context);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				UiHelper.getDimenForScreen(context, PayIds.payCode200401));
		lp2.setMargins(UiHelper.getDimenForScreen(context, PayIds.payCode200600), UiHelper.getDimenForScreen(context,
				PayIds.payCode200501), UiHelper.getDimenForScreen(context, PayIds.payCode200600), 0);
		rowLayout.setLayoutParams(lp2);
		// Having the row take on its children's states means focusing the editor inside can change
		// how the row's background is drawn.
		rowLayout.setAddStatesFromChildren(true);
		rowLayout.setBackgroundDrawable(UiHelper.createDrawableById(context, 300102));
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		return rowLayout;
	}

	@NonNull
	private IDInfoImageView createInfoIcon(Context context) {
		// Shared 20 dp tall, vertically centered info icon using drawable 300104; callers must set
		// the id.
		IDInfoImageView infoImageView = new IDInfoImageView(context);
		LinearLayout.LayoutParams lpInfo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				UiHelper.dpToPx(context, 20));
		lpInfo.gravity = Gravity.CENTER_VERTICAL;
		infoImageView.setLayoutParams(lpInfo);
		infoImageView.setPadding(0, 0, UiHelper.getDimenForScreen(context, PayIds.payCode200500), 0);
		infoImageView.setImageDrawable(UiHelper.createDrawableById(context, 300104));
		return infoImageView;
	}

	/**
	 * Becomes true on the first onLayout and then stays true, so state 1 is reported only once per
	 * view instance.
	 */
	private boolean laidOut = false;

	/**
	 * Largest bottom edge seen across layouts; a later layout with a smaller bottom is read as the
	 * keyboard taking space.
	 */
	private int maxBottom;

	/**
	 * Set when a shrunken layout is seen and cleared when the height comes back, so state 3 is
	 * sent only after a state 2.
	 */
	private boolean keyboardVisible = false;

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// The parent lays out the children first, then the bottom coordinate is checked to infer
		// keyboard state.
		super.onLayout(changed, left, top, right, bottom);
		// 第一次布局时，软键盘的状态
		if (!laidOut) {
			laidOut = true;
			// The first bottom becomes the baseline; for example a first layout with bottom 1800
			// stores 1800 and sends state 1.
			maxBottom = bottom;
			if (keyboardListener != null)
				keyboardListener.onKeyboardState(1); // 初始时为隐藏
		} else {
			// 取前一次布局中最大的底部坐标
			maxBottom = maxBottom < bottom ? bottom : maxBottom;
		}
		// 键盘打开时
		if (laidOut && maxBottom > bottom) {
			// With maxBottom 1800 and a new bottom of 1000, this branch sends state 2; it sends it
			// again on every later layout while the height stays below 1800.
			keyboardVisible = true;
			if (keyboardListener != null) {
				keyboardListener.onKeyboardState(2); // 显示
			}
		}
		// 键盘隐藏时
		if (laidOut && keyboardVisible && maxBottom == bottom) {
			// When the bottom returns to 1800 after being 1000, the flag resets and state 3 is
			// sent once; a later layout at 1800 does not repeat it.
			keyboardVisible = false;
			if (keyboardListener != null) {
				keyboardListener.onKeyboardState(3); // 隐藏
			}
		}

	}

	/**
	 * Replaces any earlier listener; to receive the initial state 1 it must be set before the
	 * first layout pass.
	 */
	public void setOnkbdStateListener(OnKeyboardStateListener listener) {
		keyboardListener = listener;
	}

	/**
	 * 键盘状态监听
	 */
	public interface OnKeyboardStateListener {
		/**
		 * Receives 1 on the first layout, 2 while the layout bottom is below the largest seen, and
		 * 3 when it returns to that largest bottom after a 2.
		 */
		public void onKeyboardState(int state);
	}
}
