/*
 * Runs a bank-card signing screen. onCreate loads the session's pay request and card mode, starts
 * a bank info task, builds the widgets and only then creates the countdown timer. Bank flags set
 * whether the CVV and valid-date rows show, and those visibilities decide which inputs
 * isInputValid, updateConfirmButton and updateSubmitButton require. Confirm submits the card
 * details with an empty SMS code and submit sends the typed code. Both go through submitPay, which
 * starts the countdown, so confirm stays disabled until the countdown finishes. Help flags passed
 * in through the static bridge can reveal the phone hint icon and the help text.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.SignCardMode;
import com.zenbevio.secure.ui.CardBindView;
import com.zenbevio.secure.ui.UiConstants;
import com.zenbevio.secure.util.InputValidator;
import com.zenbevio.secure.widget.CAPTCHAEdit;
import com.zenbevio.secure.widget.CVVEdit;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.PhoneNumberEdit;
import com.zenbevio.secure.widget.PhoneStateImageView;
import com.zenbevio.secure.widget.ValidTimeTextView;

import java.util.List;

public class SignCardFragment extends BaseFragment4 implements View.OnClickListener {
    private CAPTCHAEdit captchaEdit;
    private CVVEdit cvvEdit;
    private ValidTimeTextView validTimeText;
    private PhoneStateImageView phoneStateImage;
    Button confirmButton;
    private Button submitButton;
    /**
     * Stays null until the end of onCreate; onHide, updateConfirmButton and submitPay all
     * dereference it.
     */
    private TimeCounter timeCounter = null;
    private BankItem bankItem;
    /**
     * Package-visible and null here; onClick passes it unchanged to the agreement screen.
     */
    List bankList = null;
    private InstallmentDetailDialog helpDialogHolder = null;
    /**
     * Created in the constructor with a reference back to this fragment; sendMessage posts message
     * ids to it.
     */
    private Handler handler;
    /**
     * Attached to the countdown in onCreate once the counter exists.
     */
    TimeCounter.TickListener timeTickListener;
    private LinearLayout productHintLayout;
    private TextView traderNameText;
    private TextView acctNameText;
    private TextView idNoText;
    private TextView bankNoText;
    private TextView cardTypeText;
    private TextView agreementText;
    private LinearLayout cvvLayout;
    private LinearLayout validTimeLayout;
    /**
     * The session found through the activity's session id in onCreate; the pay request and card
     * mode fields are read from it.
     */
    private PayInfoHolder signData;
    private PayRequest payRequest;
    private SignCardMode signCardMode;
    private HelpTextView helpText;
    private CommonDialog baseDialog;
    private PhoneNumberEdit phoneEdit;

    /**
     * bankItem starts empty and gets a bank code and card type only in onCreate, and only when a
     * card mode exists.
     */
    public SignCardFragment() {
        this.bankItem = new BankItem();
        this.handler = new SignCardHandler(this);
        this.timeTickListener = new CountdownListener2(this);
    }

    /**
     * A static package-level entry point to the private showBinaryHelp, for classes that hold this
     * fragment.
     */
    static void access$12200(SignCardFragment fragment, String help) {
        fragment.showBinaryHelp(help);
    }

    /**
     * Looks up and wires every widget. signData and signCardMode must already be set, because
     * bank_para and the basic info are read without null checks.
     */
    private void initViews() {
        this.productHintLayout = (LinearLayout) findView(UiConstants.ResultIds.resultCode101609);
        this.traderNameText = (TextView) findView(UiConstants.ResultIds.resultCode101600);
        this.acctNameText = (TextView) findView(UiConstants.ResultIds.resultCode101601);
        this.idNoText = (TextView) findView(UiConstants.ResultIds.resultCode101603);
        this.bankNoText = (TextView) findView(UiConstants.ResultIds.resultCode101604);
        // The name, ID number and card number are shown masked; with no pay request these texts
        // are left unset.
        if (this.payRequest != null) {
            this.acctNameText.setText(UiHelper.maskName(this.payRequest.acct_name));
            this.idNoText.setText(UiHelper.maskMiddle(this.payRequest.id_no));
            this.bankNoText.setText(UiHelper.maskBankCard(this.payRequest.bank_no));
        }
        this.cardTypeText = (TextView) findView(UiConstants.ResultIds.resultCode101605);
        if (this.signCardMode != null) {
            String cardType;
            // Card type "0" takes the first label and any other value the second; the label is
            // appended after the bank name.
            if (this.signCardMode.cardtype.equals("0")) {
                cardType = "  借记卡";
            } else {
                cardType = "  信用卡";
            }
            this.cardTypeText.setText(this.signCardMode.bankname + cardType);
        }
        this.phoneEdit = (PhoneNumberEdit) findView(UiConstants.ResultIds.resultCode100116);
        this.phoneEdit.setProxy(this);
        this.captchaEdit = (CAPTCHAEdit) findView(UiConstants.ResultIds.resultCode100121);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, a numeric keypad for the code.
        this.captchaEdit.setInputType(2);
        this.captchaEdit.setProxy(this);
        this.confirmButton = (Button) findView(UiConstants.ResultIds.resultCode100123);
        this.submitButton = (Button) findView(UiConstants.ResultIds.resultCode100124);
        this.confirmButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.validTimeLayout = (LinearLayout) findView(UiConstants.ResultIds.resultCode100117);
        this.cvvLayout = (LinearLayout) findView(UiConstants.ResultIds.resultCode100119);
        // Must come after the two layout lookups above, because applyBankParams sets their
        // visibility. Those visibilities later drive every input check.
        applyBankParams(this.signCardMode.bank_para);
        this.cvvEdit = (CVVEdit) findView(UiConstants.ResultIds.resultCode100120);
        this.cvvEdit.setProxy(this);
        this.validTimeText = (ValidTimeTextView) findView(UiConstants.ResultIds.resultCode100118);
        this.validTimeText.setProxy(this);
        this.validTimeText.setValidTime(2000, 1);
        this.phoneStateImage = (PhoneStateImageView) findView(UiConstants.ResultIds.resultCode101606);
        this.phoneStateImage.setProxy(this);
        this.agreementText = (TextView) findView(UiConstants.ResultIds.resultCode100122);
        this.agreementText.setOnClickListener(this);
        this.helpText = (HelpTextView) findView(UiConstants.ResultIds.resultCode101607);
        this.helpText.setProxy(this);
        // The help text gets the session's basic info and the stored dialog field.
        this.helpText.setBasicInfo(this.signData.getBasicInfo());
        this.helpText.setBaseDialog(this.baseDialog);
        // These two run last because they use productHintLayout, agreementText and traderNameText
        // found above.
        initAgreementText();
        initTraderName();
    }

    private void initAgreementText() {
        SpannableString agreementString;
        // Product "7", or product "6" with a non-empty repayment plan, hides the product hint row.
        if (this.payRequest != null && this.payRequest.pay_product.equals("7")) {
            this.productHintLayout.setVisibility(8);
        } else if (this.payRequest != null && this.payRequest.pay_product.equals("6") && !TextUtils.isEmpty(this.payRequest.repayment_plan)) {
            this.productHintLayout.setVisibility(8);
            agreementString = new SpannableString(UiConstants.Strings.details);
            agreementString.setSpan(new ForegroundColorSpan(UiHelper.getColorByName(this.activity, "ll_stand_blue_color")), 0, agreementString.length(), 33);
        }
        // Products "1", "6" and "7" get the payment agreement label and every other product the
        // service label.
        if (this.signData.getPayRequest().pay_product.equals("1") || this.signData.getPayRequest().pay_product.equals("6") || this.signData.getPayRequest().pay_product.equals("7")) {
            agreementString = new SpannableString(UiConstants.Strings.agreePaymentAgreement);
        } else {
            agreementString = new SpannableString(UiConstants.Strings.agreeServiceAgreement);
        }
        // The blue span runs from index 2 to the end, leaving the first two characters uncoloured;
        // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        agreementString.setSpan(new ForegroundColorSpan(UiHelper.getColorByName(this.activity, "ll_stand_blue_color")), 2, agreementString.length(), 33);
        this.agreementText.setText(agreementString);
    }

    private void initTraderName() {
        // Acts only when both card mode and pay request exist: product "6" hides the hint row, and
        // any other product shows the trader name.
        if (this.signCardMode != null && this.payRequest != null) {
            if ("6".equals(this.payRequest.pay_product)) {
                this.productHintLayout.setVisibility(8);
            } else {
                this.traderNameText.setText(this.signCardMode.name_trader);
            }
        }
    }

    private void checkPayProduct() {
        this.signData.getPayRequest().getPay_product().equals("6");
    }

    /**
     * Enabled only when the visible card fields pass isInputValid and the code field, blanks
     * removed, is not blank.
     */
    final void updateSubmitButton() {
        boolean z;
        String captchaString = this.captchaEdit.toStringWithoutBlank();
        Button button = this.submitButton;
        if (isInputValid() && !UiHelper.isBlank(captchaString)) {
            z = true;
        } else {
            z = false;
        }
        button.setEnabled(z);
    }

    /**
     * Uses the same rules as isInputValid, plus one more: while the countdown is running, the
     * button stays disabled. That blocks a second confirm until the counter finishes.
     */
    final void updateConfirmButton() {
        String phoneString = this.phoneEdit.toStringWithoutBlank();
        String cvvString = this.cvvEdit.toStringWithoutBlank();
        String validTimeString = this.validTimeText.toStringWithoutBlank();
        if (this.timeCounter.isFinish()) {
            // A hidden phone field enables confirm with no other checks.
            if (8 == this.phoneEdit.getVisibility()) {
                this.confirmButton.setEnabled(true);
                return;
            } else if (this.cvvLayout.getVisibility() == 0 && this.validTimeLayout.getVisibility() == 8) {
                // Example: with the CVV row shown and the date row hidden, a valid phone plus
                // "123" enables the button, while "12" leaves it disabled.
                if (InputValidator.isPhoneNumber(phoneString) && cvvString.length() == 3) {
                    this.confirmButton.setEnabled(true);
                    return;
                }
            } else if (this.cvvLayout.getVisibility() == 0 && this.validTimeLayout.getVisibility() == 0) {
                if (InputValidator.isPhoneNumber(phoneString) && cvvString.length() == 3 && !UiHelper.isBlank(validTimeString)) {
                    this.confirmButton.setEnabled(true);
                    return;
                }
            } else if (this.cvvLayout.getVisibility() == 8 && this.validTimeLayout.getVisibility() == 8) {
                if (InputValidator.isPhoneNumber(phoneString)) {
                    this.confirmButton.setEnabled(true);
                    return;
                }
            } else {
                // With the CVV hidden and the date shown, the phone and the date are required.
                if (InputValidator.isPhoneNumber(phoneString) && !UiHelper.isBlank(validTimeString)) {
                    this.confirmButton.setEnabled(true);
                    return;
                }
            }
            this.confirmButton.setEnabled(false);
            return;
        }
        this.confirmButton.setEnabled(false);
    }

    /**
     * Once the phone field is hidden, everything passes. Otherwise a valid phone is needed, plus a
     * CVV of exactly three characters when its row shows and a non-blank date when its row shows.
     */
    private boolean isInputValid() {
        boolean z = false;
        String phoneString = this.phoneEdit.toStringWithoutBlank();
        String cvvString = this.cvvEdit.toStringWithoutBlank();
        String validTimeString = this.validTimeText.toStringWithoutBlank();
        if (8 == this.phoneEdit.getVisibility()) {
            return true;
        }
        if (this.cvvLayout.getVisibility() == 0 && this.validTimeLayout.getVisibility() == 8) {
            if (InputValidator.isPhoneNumber(phoneString) && cvvString.length() == 3) {
                z = true;
            }
            return z;
        } else if (this.cvvLayout.getVisibility() == 0 && this.validTimeLayout.getVisibility() == 0) {
            if (InputValidator.isPhoneNumber(phoneString) && cvvString.length() == 3 && !UiHelper.isBlank(validTimeString)) {
                z = true;
            }
            return z;
        } else if (this.cvvLayout.getVisibility() != 8 || this.validTimeLayout.getVisibility() != 8) {
            if (this.cvvLayout.getVisibility() == 8 && this.validTimeLayout.getVisibility() == 0 && InputValidator.isPhoneNumber(phoneString) && !UiHelper.isBlank(validTimeString)) {
                z = true;
            }
            return z;
        } else if (InputValidator.isPhoneNumber(phoneString)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onHide() {
        // Stops a running countdown when the fragment is hidden; a finished counter is left as it
        // is.
        if (!this.timeCounter.isFinish()) {
            this.timeCounter.finish();
        }
    }

    @Override
    public void focusInvalidField() {
        // Always targets the phone field, whichever input failed.
        FocusUtils.requestTouchFocus(this.phoneEdit);
    }

    @Override
    public BankItem getBankItem() {
        // Returns the instance filled from the card mode in onCreate.
        return this.bankItem;
    }

    @Override
    public void onClick(View v) {
        // Confirm checks the inputs again and submits with an empty code and empty dialog text.
        // Submit sends the typed code with the loading text, but only if the code is non-empty.
        // The agreement text opens the agreement screen.
        if (v == this.confirmButton) {
            if (isInputValid()) {
                submitPay("", "");
            }
        } else if (v == this.submitButton) {
            String captchaString = this.captchaEdit.toStringWithoutBlank();
            if (captchaString.length() > 0) {
                submitPay(captchaString, UiConstants.Strings.loading);
            }
        } else if (v == this.agreementText) {
            ViewActions.showAgreement(this.activity, this.signData, this.bankList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // Hides one view of the installed layout once the view exists.
        findView(UiConstants.ResultIds.resultCode100002).setVisibility(8);
    }

    @Override
    public void sendMessage(int message) {
        // Queues the id as a Message on the fragment's handler, so it is handled later through
        // that handler's queue rather than inside this call.
        this.handler.obtainMessage(message).sendToTarget();
    }

    private void showBinaryHelp(String help) {
        // Blank flags do nothing. Only index 4 is read: for example "00001" shows the phone hint
        // icon with the help drawable and reveals the help text.
        if (!UiHelper.isBlank(help)) {
            Drawable drawable = UiHelper.loadAssetDrawable(this.activity, "ll_help_hint");
            if (help.charAt(4) == '1') {
                this.phoneStateImage.setVisibility(0);
                this.phoneStateImage.setImageDrawable(drawable);
                this.helpText.setVisibility(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below depends on this session; the card mode and pay request are read from it
        // once and kept in fields.
        this.signData = SessionCache.getSession(this.activity.sessionId);
        this.signCardMode = this.signData.getmSignCardMode();
        this.payRequest = this.signData.getPayRequest();
        // The bank code and card type are copied so that getBankItem and loadBankInfo see them;
        // with no card mode, loadBankInfo gets the empty item's bank code.
        if (this.signCardMode != null) {
            this.bankItem.bankCode = this.signCardMode.bankcode;
            this.bankItem.cardType = this.signCardMode.cardtype;
        }
        // The card-binding view is installed before initViews so that its lookups can find these
        // widgets.
        this.activity.setContentView(new CardBindView(this.activity));
        loadBankInfo(this.bankItem.bankCode);
        initViews();
        checkPayProduct();
        // The counter is created only after the views are built; until this line timeCounter is
        // null.
        this.timeCounter = TimeCounter.getTimeCount(4);
        this.timeCounter.setTimeTickListener(this.timeTickListener);
    }

    @Override
    public void onValidTimeTextChanged(Editable s) {
        String validTime = s.toString();
        // Calls selectDate once the date text holds exactly three characters.
        if (!UiHelper.isBlank(validTime) && validTime.length() == 3) {
            this.validTimeText.selectDate();
        }
    }

    private void loadBankInfo(String bankId) {
        // Starts a list task for the given bank id with an empty argument array.
        ListResultTask task = new ListResultTask(this, this.activity, null, this.signData, bankId, true);
        String[] strArr = new String[0];
        task.execute(strArr);
    }

    @Override
    public void onPhoneTextChanged(Editable s) {
        // Moves focus to the code field once the phone text reaches exactly 13 characters;
        // s.length() counts every character, blanks included.
        if (!UiHelper.isBlank(s.toString()) && s.length() == 13) {
            FocusUtils.requestTouchFocus(this.captchaEdit);
        }
    }

    private void submitPay(String smsCode, String dialogText) {
        // Starts the countdown first, which keeps confirm disabled in updateConfirmButton until it
        // finishes. The task then gets five strings in this positional order: code, phone without
        // blanks, valid-date string, CVV without blanks, and user number.
        this.timeCounter.start();
        String validTime = this.validTimeText.getValidString();
        new SignCardAuthTask(this, this.activity, this.signData, dialogText, smsCode).execute(new String[]{smsCode, this.phoneEdit.toStringWithoutBlank(), validTime, this.cvvEdit.toStringWithoutBlank(), this.payRequest.oid_userno});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, leaving each event unconsumed.
        return false;
    }

    // Flag string: position 6 shows the valid-date field, position 5 the CVV field.
    private boolean applyBankParams(String binaryAuth) {
        // Returns true only when the date row is shown. Example: "0000011" shows both rows;
        // "000001" has length 6, so the date row is hidden and the CVV row shown; null hides both.
        boolean showValidDate = false;
        if (binaryAuth == null || binaryAuth.length() < 7 || binaryAuth.charAt(6) != '1') {
            this.validTimeLayout.setVisibility(8);
        } else {
            this.validTimeLayout.setVisibility(0);
            showValidDate = true;
        }
        if (binaryAuth == null || binaryAuth.length() < 6 || binaryAuth.charAt(5) != '1') {
            this.cvvLayout.setVisibility(8);
        } else {
            this.cvvLayout.setVisibility(0);
        }
        return showValidDate;
    }
}
