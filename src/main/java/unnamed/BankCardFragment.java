/*
 * Drives a bank card form that collects card number, holder name, ID, phone, CVV, validity date
 * and SMS code, then submits them as a payment task. onCreate loads the session's pay request,
 * basic info and sign-card mode, binds the views and listeners, and creates the SMS countdown. As
 * the card number changes, queryBankInfo and lookupBank fill currentBankItem, and applyBankInfo
 * then shows or hides the name, CVV, validity and ID-type rows from a per-bank flag string. Those
 * row visibilities steer validateInput, updateConfirmButton, updateSmsButton and
 * focusInvalidField. Both submit buttons end in submitPayment, which starts the countdown and runs
 * a PayCallback with the collected fields.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.SignCardMode;
import com.zenbevio.secure.ui.PaymentFormView;
import com.zenbevio.secure.ui.UiConstants;
import com.zenbevio.secure.util.InputValidator;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.ValidTimeTextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class BankCardFragment extends BaseFragment4 implements View.OnClickListener {

	EditText cardNoEdit;
	EditText holderNameEdit;
	EditText holderIdEdit;
	EditText phoneEdit;
	EditText cvvEdit;

	private ImageView holderNameHelpImg;
	private ImageView infoPhoneHelpImg;
	private ImageView restrictionHelpImg;
	private ImageView infoImg;

	private TextView bankNameBankCardTypeText;
	private TextView infoText;
	private TextView idTypeTypeText;
	private TextView curTextText;
	ValidTimeTextView validTimeText;
	private View mainCurUseBankCardLl;
	private View holderNameRl;
	View validDateRl;
	View cvvRl;
	private View mainCurUseBankCardInfoBottomLl;
	private View infoHelpLl;
	private LinearLayout infoBankCardLl;
	private LinearLayout infoCardInfoBottomLl;
	private PaymentFormView mainBankCardKbdView;
	InputSmsEditText mainSmsCodeEdit;
	Button infoNextBtn;
	private Button mainSmsCodeButton;

	/**
	 * Created in onCreate and null before it. submitPayment starts it, refreshState finishes it,
	 * and updateConfirmButton reads isFinish to decide whether next can be enabled.
	 */
	TimeCounter mainSmsCodeTimeCount = null;
	private final Calendar calendar = Calendar.getInstance();
	List mainSupportBanks = null;

	/**
	 * When true, lookupBank skips the unsupported-card toast and validateInput skips the exact
	 * card-length check against mainCardLength.
	 */
	boolean mainBankCodeCardBinCheckIsPass = false;
	/**
	 * Session holder looked up by the activity's sessionId in onCreate. basicInfo, payRequest and
	 * signCardMode come from it, and it is passed into every task this fragment starts.
	 */
	PayInfoHolder payData;
	private BindCardData basicInfo;
	BankItem currentBankItem; // 根据卡bin获取的支持银行
	/**
	 * Holds the running card-bin query. queryBankInfo compares its cardNumber to skip duplicate
	 * queries and cancels it before starting a new one.
	 */
	BankCardQueryTask mainBankCodeCardBinTask = null;

	private String mainHolderName = "";
	private String mainHolderId = "";
	/**
	 * Starts as "0". When it is "1", applyBankInfo calls restoreRows before laying out the rows
	 * and refreshState reapplies the sign-card mode's bank info. hideBankPanel and resetBankFields
	 * set it back to "0".
	 */
	private String yh_para = "0";

	/**
	 * 卡bin校验通过的情况下卡长度
	 */
	String mainCardLength;
	/**
	 * The ten-digit prefix that queryBankInfo compares against to avoid re-querying. refreshState
	 * clears it once the number drops below ten digits, so the next full prefix triggers a new
	 * query.
	 */
	String lastSuccessBankNo = "";
	/**
	 * Copied into currentBankItem.payType on submit. While it is "0", validateInput requires a
	 * valid ID number.
	 */
	String payTypeFlag = "0";

	/**
	 * Single dialog slot shared by the help icons. Each click dismisses the previous dialog before
	 * assigning the new one, and onHide dismisses whatever is showing.
	 */
	CommonDialog mainKnowDialog;
	/**
	 * showErrorDialog dismisses any previous error dialog before replacing it, so at most one is
	 * kept here.
	 */
	Dialog errorDialog = null;
	PayRequest payRequest;
	private SignCardMode signCardMode;
	private List extraList = null;

	/**
	 * Receives the message with what = 1 that applyBankInfo posts after it changes the layout.
	 */
	Handler uiHandler = new MessageHandler(this);

	TimeCounter.TickListener timeTickListener = new TimeTickAdapter(this);

	private HelpTextView helpText;

	private View infoIdTypeLl;

	TextView infoIdTypeTextView;

	private ImageView infoHolderNameHelpImg;
	private ImageView infoCvvHelpImg;

	/**
	 * Checks the per-bank flag string (keyed by bank code and card type) for a '1' at the given position.
	 */
	final boolean isBankFlagSet(int position) {
		// A missing piece (no basic info, no bank resolved yet, or no extra params) yields false
		// instead of an exception.
		if (this.basicInfo == null
				|| this.currentBankItem == null
				|| this.basicInfo.extraParams == null) {
			return false;
		}
		// The key concatenates bank code and card type, e.g. code "B01" with type "1" looks up
		// "B011".
		String flag = (String) this.basicInfo.extraParams
				.get(this.currentBankItem.bankCode + this.currentBankItem.cardType);

		// Strings shorter than seven characters count as having no flags, so positions 0 to 6 are
		// always in range past this check. focusInvalidField asks for position 6.
		if ((flag == null) || (flag.length() < 7)) {
			return false;
		}

		if (flag.charAt(position) == '1') {
			return true;
		}
		return false;
	}

	/**
	 * Looks up every widget from the layout that onCreate sets. It must run after setContentView,
	 * and before bindListeners, which dereferences these fields.
	 */
	private void bindViews() {
		this.mainBankCardKbdView = (PaymentFormView) findView(UiConstants.ResultIds.bankCardKbdView);
		this.mainCurUseBankCardLl = findView(UiConstants.ResultIds.curUseBankCardLl);
		this.infoBankCardLl = ((LinearLayout) findView(UiConstants.ResultIds.infoBankCardLl));
		this.infoCardInfoBottomLl = ((LinearLayout) findView(UiConstants.ResultIds.infoCardInfoBottomLl));
		this.holderNameRl = findView(UiConstants.ResultIds.holderNameRl);
		this.validDateRl = findView(UiConstants.ResultIds.validDateRl);
		this.cvvRl = findView(UiConstants.ResultIds.cvvRl);
		this.mainCurUseBankCardInfoBottomLl = findView(UiConstants.ResultIds.curUseBankCardInfoBottomLl);
		this.infoHelpLl = findView(UiConstants.ResultIds.infoHelpLl);
		this.infoText = ((TextView) findView(UiConstants.ResultIds.agreementText));
		this.curTextText = ((TextView) findView(UiConstants.ResultIds.curText));

		String text;
		// Pay products "1", "6" and "7" show the payment agreement and any other value shows the
		// service agreement. pay_product must be non-null, or equals throws.
		if ((!this.payRequest.pay_product.equals("1"))
				&& (!this.payRequest.pay_product.equals("6"))
				&& (!this.payRequest.pay_product.equals("7"))) {
			text = UiConstants.Strings.agreeServiceAgreement;
		} else {
			text = UiConstants.Strings.agreePaymentAgreement;
		}

		// The blue color runs from index 2 to the end, so the first two characters keep the
		// default text color.
		SpannableString ss = new SpannableString(text);
		ss.setSpan(new ForegroundColorSpan(UiHelper.getColorByName(this.activity, "ll_stand_blue_color")), 2,
				ss.length(), 33);

		this.infoText.setText(ss);
		// The validity picker gets this fragment as its proxy before its initial value is set.
		this.validTimeText = ((ValidTimeTextView) findView(UiConstants.ResultIds.validTimeText));
		this.validTimeText.setProxy(this);
		this.validTimeText.setValidTime(2000, 1);

		this.bankNameBankCardTypeText = ((TextView) findView(UiConstants.ResultIds.bankNameCardTypeText));
		this.holderNameHelpImg = ((ImageView) findView(UiConstants.ResultIds.holderNameHelpImg));
		this.infoPhoneHelpImg = ((ImageView) findView(UiConstants.ResultIds.phoneHelpImg));
		this.restrictionHelpImg = ((ImageView) findView(UiConstants.ResultIds.restrictionHelpImg));
		this.infoImg = ((ImageView) findView(UiConstants.ResultIds.infoImg));

		this.cardNoEdit = ((EditText) findView(UiConstants.ResultIds.cardNoEdit));
		this.holderNameEdit = ((EditText) findView(UiConstants.ResultIds.holderNameEdit));
		this.holderIdEdit = ((EditText) findView(UiConstants.ResultIds.holderIdEdit));
		this.cvvEdit = ((EditText) findView(UiConstants.ResultIds.cvvEdit));
		this.phoneEdit = ((EditText) findView(UiConstants.ResultIds.phoneEdit));
		this.mainSmsCodeEdit = ((InputSmsEditText) findView(UiConstants.ResultIds.smsCodeEdit));
		this.infoNextBtn = ((Button) findView(UiConstants.ResultIds.nextButton));
		this.mainSmsCodeButton = ((Button) findView(UiConstants.ResultIds.smsCodeButton));

		// helpText receives basicInfo and whatever mainKnowDialog holds at bind time. Java passes
		// the reference, so a later reassignment of the field is not seen through this call.
		helpText = (HelpTextView) findView(UiConstants.ResultIds.helpText);
		helpText.setProxy(this);
		helpText.setBasicInfo(basicInfo);
		helpText.setBaseDialog(mainKnowDialog);

		this.infoIdTypeLl = findView(UiConstants.ResultIds.idTypeLl);
		this.infoIdTypeTextView = (TextView) findView(UiConstants.ResultIds.idTypeTextView);
		this.idTypeTypeText = ((TextView) findView(UiConstants.ResultIds.idTypeTypeText));
		// The view bound here is the expiry help icon, and onClick shows the expiry explanation
		// when it is tapped.
		this.infoHolderNameHelpImg = ((ImageView) findView(UiConstants.ResultIds.expiryHelpImg));
		this.infoCvvHelpImg = ((ImageView) findView(UiConstants.ResultIds.cvvHelpImg));
	}

	/**
	 * Attaches a text watcher to each input and sends every clickable button and icon to onClick.
	 * All fields from bindViews must be non-null, or the calls here throw.
	 */
	private void bindListeners() {
		this.mainBankCardKbdView.setOnkbdStateListener(new PayResultForwarder(this));
		this.cardNoEdit.addTextChangedListener(new FormatTextWatcher(this));
		this.cardNoEdit.setOnEditorActionListener(new EditorActionListener(this));

		this.holderNameEdit.addTextChangedListener(new TextChangeNotifier(this));
		this.holderIdEdit.addTextChangedListener(new IdCardTextWatcher(this));

		this.cvvEdit.addTextChangedListener(new DateInputWatcher(this));

		this.phoneEdit.addTextChangedListener(new FormattingTextWatcher(this));
		this.mainSmsCodeEdit.addTextChangedListener(new SearchTextWatcher(this));
		// Restricts the SMS code field to numeric input.
		this.mainSmsCodeEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);

		this.infoText.setOnClickListener(this);
		this.infoNextBtn.setOnClickListener(this);
		this.mainSmsCodeButton.setOnClickListener(this);
		this.holderNameHelpImg.setOnClickListener(this);
		this.infoPhoneHelpImg.setOnClickListener(this);
		this.restrictionHelpImg.setOnClickListener(this);
		this.infoImg.setOnClickListener(this);

		this.infoIdTypeLl.setOnClickListener(this);
		this.infoHolderNameHelpImg.setOnClickListener(this);
		this.infoCvvHelpImg.setOnClickListener(this);
	}

	final void lookupBank() {
		// A card number supplied in the request takes priority over the typed digits, and spaces
		// from the display formatting are stripped.
		String bankNo = (UiHelper.isBlank(this.payRequest.bank_no) ? this.cardNoEdit
				.getText().toString().replace(" ", "") : this.payRequest.bank_no);
		// An empty number returns early, so the previous currentBankItem stays in place.
		if (bankNo == null || bankNo.length() <= 0)
			return;
		// Overwritten even when no bank matches, so a later submit may pass a null bank item.
		this.currentBankItem = BankLookup.findByCardNo(this.mainSupportBanks, bankNo);
		if (currentBankItem != null) {
			applyBankInfo(currentBankItem.cardType, currentBankItem.bankPara,
					currentBankItem.bankName, currentBankItem.idTypeList);
			this.mainCardLength = currentBankItem.cardLength;
		} else if (!this.mainBankCodeCardBinCheckIsPass) {
			Toast.makeText(this.activity, UiConstants.Strings.cardNotSupported, Toast.LENGTH_LONG)
					.show();
			if (bankNo.length() >= 10) {
				showBankFromList();
				resetBankFields();
			} else {
				hideBankPanel();
			}
		}
	}

	/**
	 * Hides the bank header and every detail row, clears the CVV and notice text, and resets
	 * yh_para.
	 */
	private void hideBankPanel() {
		this.mainCurUseBankCardLl.setVisibility(View.GONE);
		this.holderNameRl.setVisibility(View.GONE);
		this.infoBankCardLl.setVisibility(View.GONE);
		this.infoCardInfoBottomLl.setVisibility(View.GONE);
		this.cvvEdit.setText("");
		this.curTextText.setText("");
		this.curTextText.setVisibility(View.GONE);
		this.yh_para = "0";
	}

	/**
	 * Does the same as hideBankPanel except that the bank header row stays visible, so text set by
	 * showBankFromList remains shown.
	 */
	private void resetBankFields() {
		this.holderNameRl.setVisibility(View.GONE);
		this.infoBankCardLl.setVisibility(View.GONE);
		this.infoCardInfoBottomLl.setVisibility(View.GONE);
		this.cvvEdit.setText("");
		this.curTextText.setText("");
		this.curTextText.setVisibility(View.GONE);
		this.yh_para = "0";
	}

	/**
	 * Re-adds the card info rows in their default order and hides the optional ones.
	 */
	private void restoreRows() {
		if (this.infoBankCardLl != null) {
			// Rebuilds the children in a fixed order: holder name, bottom info, validity, CVV,
			// help, notice text. Under Android rules, addView throws if one of these views is
			// still attached to another parent.
			this.infoBankCardLl.removeAllViews();
			this.infoBankCardLl.addView(holderNameRl);
			this.infoBankCardLl.addView(mainCurUseBankCardInfoBottomLl);
			this.infoBankCardLl.addView(validDateRl);
			this.infoBankCardLl.addView(cvvRl);
			this.infoBankCardLl.addView(infoHelpLl);
			this.infoBankCardLl.addView(curTextText);
		}
		// Visibilities are reset even when the container is null, and applyBankInfo sets them
		// again from the flags afterwards.
		this.holderNameRl.setVisibility(View.GONE);
		this.validDateRl.setVisibility(View.GONE);
		this.cvvRl.setVisibility(View.GONE);
		this.curTextText.setVisibility(View.GONE);
	}

	final String getBankNoPrefix() {
		// Uses the same source as lookupBank, the request's number first and then the typed digits
		// without spaces.
		String k = UiHelper.isBlank(this.payRequest.bank_no) ? this.cardNoEdit
				.getText().toString().replace(" ", "") : this.payRequest.bank_no;
		// Returns at most the first ten digits, e.g. "1234 5678 9012 3456" gives "1234567890".
		// Shorter numbers are returned whole.
		return k.length() >= 10 ? k.substring(0, 10) : k;
	}

	private boolean validateInput() {
		// Checks run in a fixed order and stop at the first failure. Hidden rows get their text
		// cleared here, so calling this method changes the form.
		int digitsLen = this.cardNoEdit.getText().toString().replace(" ", "").length();
		String holderNameStr = this.holderNameEdit.getText().toString().replace(" ", "");
		// If the field still shows the masked prefilled name, the real name from the request is
		// validated instead of the mask. The same applies to the ID below.
		if (UiHelper.maskName(this.mainHolderName).equals(holderNameStr)) {
			holderNameStr = this.mainHolderName;
		} else {
			holderNameStr = this.holderNameEdit.getText().toString().replace(" ", "");
		}
		String holderIdStr = this.holderIdEdit.getText().toString().replace(" ", "");
		if (UiHelper.maskMiddle(this.mainHolderId).equalsIgnoreCase(holderIdStr)) {
			holderIdStr = this.mainHolderId;
		} else {
			holderIdStr = this.holderIdEdit.getText().toString().replace(" ", "");
		}
		String phoneStr = this.phoneEdit.getText().toString().replace(" ", "");
		String cvvStr = this.cvvEdit.getText().toString().replace(" ", "");

		if (this.holderNameRl.getVisibility() == View.VISIBLE) {
			if (!InputValidator.isValidName(holderNameStr)) {
				UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidName, Toast.LENGTH_SHORT);
				return false;
			}
		}else{
			holderNameEdit.setText("");
		}

		if (this.cvvRl.getVisibility() == View.VISIBLE) {
			// A blank CVV fails without a toast, while any other length than three shows one.
			if (UiHelper.isBlank(cvvStr))
				return false;
			if (cvvStr.length() != 3) {
				UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidCardBackThree,
						Toast.LENGTH_SHORT);
				return false;
			}
		}
		else{
			cvvEdit.setText("");
		}
		// After spaces are removed the card must have 14 to 19 digits, e.g. 16 passes and 13
		// fails.
		if (digitsLen < 14 || digitsLen > 19) {
			UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidBankCardNumber,
					Toast.LENGTH_SHORT);
			return false;
		}
		// Applies only before the bin check has passed and when a length is known, in which case
		// the length must match exactly. mainCardLength must hold a decimal number for
		// Integer.valueOf.
		if ((!this.mainBankCodeCardBinCheckIsPass)
				&& !UiHelper.isBlank(this.mainCardLength)
				&& digitsLen != Integer.valueOf(this.mainCardLength).intValue()) {
			UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidBankCardNumber,
					Toast.LENGTH_SHORT);
			return false;
		}
		// The ID number is checked only while payTypeFlag is "0".
		if ((this.payTypeFlag.equals("0"))
				&& (!IdNoValidator.isValid(holderIdStr))) {
			UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidIdNumber, Toast.LENGTH_SHORT);
			return false;
		}
		if (!InputValidator.isValidPhone(phoneStr)) {
			UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidPhone, Toast.LENGTH_SHORT);
			return false;
		}
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	final void updateSmsButton() {
		// Enables the SMS submit button only when the whole form validates and a code was typed.
		// Each call can show a toast and clear hidden fields through validateInput.
		String smsCode = this.mainSmsCodeEdit.getText().toString().replace(" ", "");

		if (validateInput() && !UiHelper.isBlank(smsCode))
			this.mainSmsCodeButton.setEnabled(true);
		else
			this.mainSmsCodeButton.setEnabled(false);
	}

	final void updateConfirmButton() {
		String holderName = this.holderNameEdit.getText().toString().replace(" ", "");
		String holderId = this.holderIdEdit.getText().toString().replace(" ", "");
		String phone = this.phoneEdit.getText().toString().replace(" ", "");
		String cvv = this.cvvEdit.getText().toString().replace(" ", "");

		// Any case that does not return early falls through to disabling next, including a
		// countdown that is still running.
		if (this.mainSmsCodeTimeCount.isFinish()) {
			// The fields required depend on row visibility, e.g. name visible with CVV gone needs
			// name, ID and phone, and CVV visible with name gone needs ID, phone and CVV.
			if ((this.holderNameRl.getVisibility() == View.VISIBLE)
					&& (this.cvvRl.getVisibility() == View.VISIBLE)) {
				if (!UiHelper.isBlank(holderName)
						&& !UiHelper.isBlank(holderId)
						&& !UiHelper.isBlank(phone) && !UiHelper.isBlank(cvv)) {
					this.infoNextBtn.setEnabled(true);
					return;
				}
			} else if ((this.holderNameRl.getVisibility() == View.VISIBLE)
					&& (this.cvvRl.getVisibility() == View.GONE)) {
				if (!UiHelper.isBlank(holderName)
						&& !UiHelper.isBlank(holderId) && !UiHelper.isBlank(phone)) {
					this.infoNextBtn.setEnabled(true);
					return;
				}
			} else if ((this.holderNameRl.getVisibility() == View.GONE)
					&& (this.cvvRl.getVisibility() == View.VISIBLE)) {
				if (!UiHelper.isBlank(holderId)
						&& !UiHelper.isBlank(phone) && !UiHelper.isBlank(cvv)) {
					this.infoNextBtn.setEnabled(true);
					return;
				}
			} else {
				// Reached when a row is INVISIBLE rather than VISIBLE or GONE. The method then
				// returns and leaves the button's state unchanged.
				if ((this.holderNameRl.getVisibility() != View.GONE)
						|| (this.cvvRl.getVisibility() != View.GONE)) {
					return;
				}
				if (!UiHelper.isBlank(holderId) && !UiHelper.isBlank(phone)) {
					this.infoNextBtn.setEnabled(true);
					return;
				}
			}
		}
		this.infoNextBtn.setEnabled(false);
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onHide() {
		// Closes the shared help dialog when the fragment is hidden.
		UiHelper.dismissDialogSafely(this.mainKnowDialog);
	}

	@Override
	public void focusInvalidField() {
		// Focuses the SMS code when the CVV row is shown and flag position 6 is '1', the CVV when
		// only its row is shown, and the phone otherwise.
		FocusUtils.requestTouchFocus(
				(this.cvvRl.getVisibility() == View.VISIBLE) && this.isBankFlagSet(6) ? this.mainSmsCodeEdit
						: (this.cvvRl.getVisibility() == View.VISIBLE) ? this.cvvEdit : this.phoneEdit);
	}

	protected void refreshState() {
		String bankNo = (UiHelper.isBlank(this.payRequest.bank_no) ? this.cardNoEdit
				.getText().toString().replace(" ", "") : this.payRequest.bank_no);

		// With ten or more digits the prefix is queried, e.g. "1234567890" from a 16-digit number.
		// With fewer, the last success is forgotten and the panel is hidden.
		if (bankNo.length() >= 10) {
			String top10 = bankNo.substring(0, 10);
			queryBankInfo(top10);
			// Reapplies the sign-card mode's bank info only when yh_para is "1" and that mode has
			// an ID type list.
			if (this.yh_para.equals("1") && this.signCardMode != null
					&& this.signCardMode.idtype_list != null) {
				applyBankInfo(this.signCardMode.cardtype,
						this.signCardMode.bank_para, this.signCardMode.bankname,
						this.signCardMode.idtype_list);
			}
		} else {
			this.lastSuccessBankNo = "";
			hideBankPanel();
		}

		// Stops any running SMS countdown whenever the state is refreshed.
		if (!this.mainSmsCodeTimeCount.isFinish()) {
			this.mainSmsCodeTimeCount.finish();
		}
	}

	@Override
	public void onClick(View view) {

		if (view == this.infoText) {

			Intent i = new Intent(this.activity, BaseActivity.class);
			i.putExtra("activity_proxy", "Agreement");
			openActivity(i);

		} else if (view == this.infoNextBtn) {
			// Next validates first and then submits with an empty SMS code and an empty title.
			if (validateInput()) {
				submitPayment("", "");
			}
		} else if (view == this.mainSmsCodeButton) {
			String smsCode = this.mainSmsCodeEdit.getText().toString().replace(" ", "");

			// The SMS button submits only a non-empty code, with the loading text as the title.
			if (smsCode.length() > 0) {
				submitPayment(smsCode, UiConstants.Strings.loading);
			}
		} else if (view == this.holderNameHelpImg) {

			Intent i = new Intent(this.activity, BaseActivity.class);
			i.putExtra("activity_proxy", "PayIntro");
			i.putExtra("EXTRA_SUPPORT_BANKITEM", this.currentBankItem);
			openActivity(i);

		} else if ((view == this.infoPhoneHelpImg)
				|| (view == this.restrictionHelpImg)) {
			// The phone and restriction icons share one safety notice dialog. It inserts the
			// service phone, or an empty string when there is no sign-card mode.
			UiHelper.dismissDialogSafely(this.mainKnowDialog);
			this.mainKnowDialog = ConfirmDialog.show(this.activity,
					String.format(Locale.getDefault(), UiConstants.Strings.bindSafetyNotice,
							this.signCardMode == null ? "" : this.signCardMode.service_phone),
					null, new ServiceCallDialogListener(this));
			this.mainKnowDialog.title(UiConstants.Strings.holderNotice);

		} else if (view == this.infoImg) {

			Intent i = new Intent(this.activity, BaseActivity.class);
			i.putExtra("activity_proxy", "PayIntro");
			i.putExtra("EXTRA_SUPPORT_BANKITEM", this.currentBankItem);
			openActivity(i);

		} else if (view == this.infoIdTypeLl) {

			// Does nothing without a resolved bank item or an ID type list.
			if (this.currentBankItem != null) {
				HashMap idtypelist = this.currentBankItem.idTypeList;
				if (idtypelist == null) {
					return;
				}
				// Copies the map into key and value pairs for the picker. The order follows
				// HashMap iteration, which is unspecified.
				Object[] keys = idtypelist.keySet().toArray();

				String al[][] = new String[idtypelist.size()][2];
				for (int j = 0; j < idtypelist.size(); j++) {
					al[j][0] = (String) keys[j];
					al[j][1] = (String) idtypelist.get(al[j][0]);
				}

				IdTypeDialog idTypeDialog = new IdTypeDialog();
				idTypeDialog.setIdtypeArray(al);
				idTypeDialog.show(this.activity, new SelectionListener(this));
			}
		} else if (view == this.infoHolderNameHelpImg) {
			UiHelper.dismissDialogSafely(this.mainKnowDialog);
			this.mainKnowDialog = ConfirmDialog.show(this.activity,
					String.format(Locale.getDefault(), UiConstants.Strings.expiryDescription,
							this.signCardMode == null ? "" : this.signCardMode.service_phone),
					null, new ItemClickListener(this),
					UiHelper.loadAssetDrawable(this.activity, "ll_credit_time"));
			this.mainKnowDialog.title(UiConstants.Strings.expiryExplanation);
		} else if (view == this.infoCvvHelpImg) {
			// Works like the expiry help branch, with the CVV explanation text and its image.
			UiHelper.dismissDialogSafely(this.mainKnowDialog);
			this.mainKnowDialog = ConfirmDialog.show(this.activity,
					String.format(Locale.getDefault(), UiConstants.Strings.cvv2Explanation,
							this.signCardMode == null ? "" : this.signCardMode.service_phone),
					null, new BoundClickListener(this),
					UiHelper.loadAssetDrawable(this.activity, "ll_credit_cvv2"));
			this.mainKnowDialog.title(UiConstants.Strings.cvv2Description);
		}
	}

	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		return false;
	}

	@Override
	public void onViewCreated(Bundle savedInstanceState) {
		// A card number passed in with the request is shown formatted and cannot be edited
		if (!UiHelper.isBlank(this.payRequest.bank_no)) {
			this.cardNoEdit.setText(UiHelper.formatBankNo(this.payRequest.bank_no));
			this.cardNoEdit.setOnKeyListener(null);
			this.cardNoEdit.setFocusable(false);
		}
	}

	/**
	 * Shows the help icons whose position in the flag string is '1'.
	 */
	void applyHelpFlags(String flags) {
		// A null or blank string changes nothing.
		if (UiHelper.isBlank(flags)) {
			return;
		}
		Drawable hint = UiHelper.loadAssetDrawable(this.activity, "ll_help_hint");
		// Positions 0, 1, 3 and 4 map to the holder name, phone, restriction and info icons, and
		// position 2 is not read. The string must have at least five characters for these charAt
		// calls.
		if (flags.charAt(0) == '1') {
			this.holderNameHelpImg.setVisibility(View.VISIBLE);
			this.holderNameHelpImg.setImageDrawable(hint);
		}
		if (flags.charAt(1) == '1') {
			this.infoPhoneHelpImg.setVisibility(View.VISIBLE);
			this.infoPhoneHelpImg.setImageDrawable(hint);
		}
		if (flags.charAt(3) == '1') {
			this.restrictionHelpImg.setVisibility(View.VISIBLE);
			this.restrictionHelpImg.setImageDrawable(hint);
		}
		if (flags.charAt(4) == '1') {
			this.infoImg.setVisibility(View.VISIBLE);
			this.infoImg.setImageDrawable(hint);
			this.infoImg.setOnClickListener(this);
		}
		// The help text is shown for any non-blank string, even one with no '1'. The icons are
		// only ever shown here, never hidden.
		this.helpText.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Session data is loaded first because bindViews reads payRequest.pay_product and
		// basicInfo.
		this.payData = SessionCache.getSession(this.activity.sessionId);
		this.basicInfo = this.payData.getBasicInfo();
		this.payRequest = this.payData.getPayRequest();
		this.signCardMode = this.payData.getmSignCardMode();

		this.setContentView(new PaymentFormView(this.activity));

		this.bindViews();
		this.bindListeners();

		// The countdown is created after the views and listeners, so methods that read
		// mainSmsCodeTimeCount must not run before onCreate finishes.
		this.mainSmsCodeTimeCount = TimeCounter.getTimeCount(4);
		this.mainSmsCodeTimeCount.setTimeTickListener(this.timeTickListener);
	}

	private void showBankDetail(BankItem bankItem) {
		// Shows the header row with the bank name and the item's card type text separated by two
		// spaces.
		this.mainCurUseBankCardLl.setVisibility(View.VISIBLE);
		String cardTypeStr = bankItem.getCardTypeString();

		this.bankNameBankCardTypeText.setText(bankItem.bankName + "  " + cardTypeStr);
	}

	public void queryBankInfo(String cardNo) {
		// Skips the query when the same prefix is already running or last succeeded. Otherwise any
		// running query is cancelled first.
		if (((this.mainBankCodeCardBinTask != null) && (this.mainBankCodeCardBinTask.cardNumber.equals(cardNo)))
				|| (this.lastSuccessBankNo.equals(cardNo))) {
			return;
		}
		if (this.mainBankCodeCardBinTask != null) {
			this.mainBankCodeCardBinTask.cancelTask(true);
			this.mainBankCodeCardBinTask = null;
		}
		this.mainBankCodeCardBinTask = new SmsTaskImpl(this, this.activity, this.payData, 0);
		String bfyFlag = "1";
		// The task receives the prefix and the flag "1" in that order.
		this.mainBankCodeCardBinTask.startTask(new String[] { cardNo, bfyFlag });
	}

	private void submitPayment(String userSmsCode, String title) {
		// The countdown starts before the request is sent, which keeps next disabled through
		// updateConfirmButton until it finishes.
		this.mainSmsCodeTimeCount.start();
		String validDate = this.validTimeText.getValidString();

		// Values from the request take priority over typed text for the name, ID and card number.
		// Without a bank item, the task receives null.
		if (this.currentBankItem != null) {
			this.currentBankItem.acctName = (UiHelper.isBlank(this.payRequest.acct_name) ? this.holderNameEdit
					.getText().toString().trim() : this.payRequest.acct_name);
			this.currentBankItem.idNo = (UiHelper.isBlank(this.payRequest.id_no) ? this.holderIdEdit
					.getText().toString().trim() : this.payRequest.id_no);
			this.currentBankItem.bankNo = (UiHelper.isBlank(this.payRequest.bank_no) ? this.cardNoEdit
					.getText().toString().replace(" ", "").trim() : this.payRequest.bank_no);
			this.currentBankItem.payType = this.payTypeFlag;
		}
		PayCallback task = new PayCallback(this, this.activity, this.payData, title, this.currentBankItem, userSmsCode);
		String phone = this.phoneEdit.getText().toString().replace(" ", "");
		String validString = validDate;
		String cvv = this.cvvEdit.getText().toString().replace(" ", "");
		String oid_userno = this.payRequest.oid_userno;

		// The argument order is SMS code, phone, validity, CVV, user number.
		task.startTask(new String[] { userSmsCode, phone, validString, cvv, oid_userno });
	}

	final void applyBankInfo(String cardType, String elemFlags, String bankName, HashMap idList) {
		// When yh_para is "1", the default row order is restored before the new flags apply.
		if (this.yh_para.equals("1")) {
			restoreRows();
			this.yh_para = "0";
		}

		this.mainSmsCodeEdit.setText("");
		this.mainCurUseBankCardLl.setVisibility(View.VISIBLE);

		String typeName = cardType.equals("1") ? UiConstants.Strings.creditCard : UiConstants.Strings.debitCard;
		this.bankNameBankCardTypeText.setText(bankName + "  " + typeName);
		this.infoBankCardLl.setVisibility(View.VISIBLE);
		this.infoCardInfoBottomLl.setVisibility(View.VISIBLE);

		// The ID type picker is hidden when the list has at most one entry or the request supplies
		// an ID. A null list with no request ID shows it.
		if (((idList != null) && (idList.size() <= 1)) || !UiHelper.isBlank(this.payRequest.id_no)) {
			this.infoIdTypeLl.setVisibility(View.GONE);
			this.idTypeTypeText.setText(UiConstants.Strings.idCard);
		} else {
			this.infoIdTypeLl.setVisibility(View.VISIBLE);
			this.idTypeTypeText.setText(UiConstants.Strings.idNumber);
			ViewGroup.LayoutParams params = this.idTypeTypeText.getLayoutParams();
			// The label is widened to 20 more than the screen-specific dimension.
			int w = UiHelper.getDimenForScreen(this.activity, UiConstants.PayIds.idTypeLabelWidth);
			params.width = (w + 20);
			this.idTypeTypeText.setLayoutParams(params);
		}
		// Flag positions 1, 5 and 6 control the name, CVV and validity rows. E.g. "0100011" shows
		// all three, and a request account name forces the name row visible.
		if (((elemFlags != null) && (elemFlags.length() >= 2) && (elemFlags.charAt(1) == '1')) || 
				!UiHelper.isBlank(this.payRequest.acct_name)) {
			this.holderNameRl.setVisibility(View.VISIBLE);
		} else {
			this.holderNameRl.setVisibility(View.GONE);
		}
		if ((elemFlags != null) && (elemFlags.length() >= 6) && (elemFlags.charAt(5) == '1')) {
			this.cvvRl.setVisibility(View.VISIBLE);
		} else {
			this.cvvRl.setVisibility(View.GONE);
		}
		if ((elemFlags != null) && (elemFlags.length() >= 7) && (elemFlags.charAt(6) == '1')) {
			this.validDateRl.setVisibility(View.VISIBLE);
		} else {
			this.validDateRl.setVisibility(View.GONE);
		}

		if (this.payRequest != null) {
			// mainHolderName is updated only when the name row is visible, because the assignment
			// sits on the right of &&. A prefilled name is masked and locked against editing.
			if ((this.holderNameRl.getVisibility() == View.VISIBLE)
					&& (!UiHelper.isBlank(this.mainHolderName = this.payRequest.acct_name))) {
				this.holderNameEdit.setText(UiHelper.maskName(this.mainHolderName));
				this.holderNameRl.setOnKeyListener(null);
				this.holderNameRl.setFocusable(false);
				this.holderNameEdit.setOnKeyListener(null);
				this.holderNameEdit.setFocusable(false);
			}
			// mainHolderId is always refreshed from the request, and a non-blank ID is masked and
			// locked.
			if (!UiHelper.isBlank(this.mainHolderId = this.payRequest.id_no)) {
				this.holderIdEdit.setText(UiHelper.maskMiddle(this.mainHolderId));
				this.holderIdEdit.setOnKeyListener(null);
				this.holderIdEdit.setFocusable(false);
			}
		}
		this.uiHandler.obtainMessage(1).sendToTarget();
	}

	final void showBankFromList() {
		// A null or empty supported-bank list leaves the UI unchanged.
		if ((this.mainSupportBanks == null)
				|| (this.mainSupportBanks.size() <= 0))
			return;
		int size = this.mainSupportBanks.size();
		BankItem firstSupportBankInfo = (BankItem) this.mainSupportBanks.get(0);

		// Several entries show nothing unless they all share one bank. The same bank with mixed
		// card types shows only the bank name, and the same bank and type shows the first entry in
		// full.
		if (1 != size) {
			if (!BankLookup.isSameBank(this.mainSupportBanks)) {
				return;
			}
			if (!BankLookup.isSameCardType(this.mainSupportBanks)) {
				this.mainCurUseBankCardLl.setVisibility(View.VISIBLE);
				this.bankNameBankCardTypeText.setText(firstSupportBankInfo.bankName);
				return;
			}
		}
		showBankDetail(firstSupportBankInfo);
	}

	void showErrorDialog(JSONObject resultJson) {
		UiHelper.dismissDialogSafely(this.errorDialog);
		// Shows the response's ret_msg, or empty text when it is absent. The retry listener
		// receives the whole response JSON.
		String retMsg = resultJson.optString("ret_msg", "");
		this.errorDialog = ConfirmDialog.show(this.activity, retMsg, 
				new ErrorRetryListener(this, resultJson),
				new FinishOnClickListener(this));
	}
}
