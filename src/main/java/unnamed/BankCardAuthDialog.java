/*
 * Runs a payment dialog where the user confirms a bank card and types an SMS auth code before
 * paying. show() builds the dialog on its first call and, on every call, fetches a countdown timer
 * and attaches the tick listener. sendSms() and hideSMSInfo() use that timer, so show() must run
 * before either of them. A card is picked from the PayInfoHolder's card list, and each pick
 * reloads the card's agreement and relabels the card line. sendSms() and doPay() pass the pay type
 * and code fields, in array form, to callback objects built with this instance. onActivityResult
 * re-shows the dialog and re-reads the selected card after request codes 6 and 7.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.widget.AuthCodeEditView;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BankCardAuthDialog implements BaseActivity.OooO00o {
    AuthCodeEditView authCodeEdit;
    private TextView messageText;
    private LinearLayout actionArea;
    Button cancelButton;
    Button confirmButton;
    TimeCounter countDownTimer;
    private View modifyPhoneView;
    Button getAuthCodeButton;
    private TextView cardInfoText;
    TextView smsInfoView;
    private TextView protocolText;
    BankCardDialog actionHelper;
    /**
     * Must be a BaseActivity, because initDialog casts it to one.
     */
    Context context = null;
    PayInfoHolder payContext;
    CommonDialog dialog = null;
    CommonDialog phoneDialog = null;
    BankCardDialog2 progressDialog = null;
    BankCard selectedCard;
    /**
     * Sent as the last element of the array in sendSms.
     */
    String smsType = "0";
    PayAuthDialog callback = null;
    List cardList = null;
    /**
     * Listener objects are built once per instance and receive this dialog, so they share its
     * fields.
     */
    BankCardDialog2.CardSelectListener dialogListener = new BankCardSelectListener(this);
    /**
     * Attached to the timer again on every show(), because each call fetches the timer anew.
     */
    TimeCounter.TickListener timeTickListener = new SmsCountDownListener(this);

    /**
     * Only stores the arguments; views and dialogs are created lazily by initDialog on the first
     * show().
     */
    public BankCardAuthDialog(Context context, PayInfoHolder payInfoHolder) {
        this.context = context;
        this.payContext = payInfoHolder;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Code 6 with RESULT_OK (-1) does several things. It stops a running countdown, re-reads
        // the card, sends a new SMS, clears the typed code and disables confirm until a new code
        // is entered.
        if (i == 6) {
            UiHelper.showDialogSafely(this.dialog);
            // selectedCard is checked because updateSelectCard(List) and sendSms both dereference
            // it.
            if (-1 == i2 && this.selectedCard != null) {
                hideSMSInfo();
                updateSelectCard();
                sendSms();
                this.authCodeEdit.setText("");
                this.confirmButton.setEnabled(false);
            }
        } else if (i == 7) {
            UiHelper.showDialogSafely(this.dialog);
            if (-1 == i2 && this.selectedCard != null) {
                updateSelectCard();
            }
        }
    }

    /**
     * Cell mode is set from basicInfo.notifyUrl only when both the holder and its basic info
     * exist. Otherwise the view keeps its own default.
     */
    private void setAuthCodeInput() {
        this.authCodeEdit.setAuthCodeCompleteListener(new AuthCodeActionListener(this));
        PayInfoHolder payInfoHolder = this.payContext;
        if (payInfoHolder != null) {
            BindCardData basicInfo = payInfoHolder.getBasicInfo();
            if (basicInfo != null) {
                this.authCodeEdit.setCellMode(basicInfo.notifyUrl);
            }
        }
    }

    /**
     * Runs after the content view exists. When auto-get is off, the action area becomes GONE (8)
     * and the get-code button VISIBLE (0). When auto-get is on, both keep the layout's state.
     */
    private void initActionArea(View view) {
        this.getAuthCodeButton = (Button) view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoOO);
        this.actionArea = (LinearLayout) view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000oOO);
        this.confirmButton = (Button) view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000o);
        this.cancelButton = (Button) view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000oO0);
        if (!this.payContext.getPayEnvParam().isAutoGetAuthCode()) {
            this.actionArea.setVisibility(8);
            this.getAuthCodeButton.setVisibility(0);
        }
    }

    /**
     * Called on every card selection, so the agreement is loaded again for each newly chosen
     * card's ooOO value.
     */
    private void getAgreement(String str) {
        new OwnerListLoader(this, this.context, null, this.payContext, str, false).c(new String[0]);
    }

    /**
     * Cards that are special or whose bank is suspended are skipped. Example with eligible cards
     * [A "1", B "0", C "1"]: C sets the fallback, then B is flagged "0" and is chosen. With flags
     * [A "1", B "1", C "1"], the walk ends on A, the lowest eligible index. With no eligible card,
     * selectedCard is left unchanged.
     */
    private void initBankCard() {
        List<BankCard> list = this.payContext.getBasicInfo().bankCardList;
        BankCard defaultCard = null;
        BankCard fallbackCard = null;
        // Walks the list from the end; a card flagged "0" is taken at once
        for (int size = list.size() - 1; size >= 0; size--) {
            BankCard bankCard = list.get(size);
            if (!SupportBankCache.isSpecialCard(bankCard) && !SupportBankCache.isBankSuspended(this.payContext.getBasicInfo(), bankCard)) {
                if (bankCard.o0ooOO0.equals("0")) {
                    defaultCard = bankCard;
                    fallbackCard = defaultCard;
                    break;
                }
                // Overwritten by each eligible card on the backward walk, so it ends at the
                // earliest eligible card in the list.
                fallbackCard = bankCard;
            }
        }
        if (defaultCard != null) {
            updateSelectCard(defaultCard);
        } else if (fallbackCard != null) {
            updateSelectCard(fallbackCard);
        }
    }

    /**
     * Passes request codes 6 and 7 with this instance to the hosting BaseActivity; these match the
     * codes onActivityResult handles.
     */
    private void initDialog() {
        ((BaseActivity) this.context).a(6, this);
        ((BaseActivity) this.context).a(7, this);
        this.dialog = new CommonDialog(this.context);
        View paymentAuthCodeView = new com.zenbevio.secure.e.z(this.context);
        this.messageText = (TextView) paymentAuthCodeView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000Oo);
        this.modifyPhoneView = paymentAuthCodeView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOO0O);
        this.cardInfoText = (TextView) paymentAuthCodeView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOO0o);
        this.authCodeEdit = (AuthCodeEditView) paymentAuthCodeView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoO0);
        // Set before setAuthCodeInput and initActionArea, which read the same auto-get setting
        // through the view and the env param.
        this.authCodeEdit.setIsAutoGetAuthCode(this.payContext.getPayEnvParam().isAutoGetAuthCode());
        setAuthCodeInput();
        initActionArea(paymentAuthCodeView);
        this.smsInfoView = (TextView) paymentAuthCodeView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OoooooO);
        this.protocolText = (TextView) paymentAuthCodeView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoO);
        // The protocol link is clickable only for pay_product "6" and hidden for every other
        // product. Its text is still set below either way.
        if (this.payContext.getPayRequest().pay_product.equals("6")) {
            this.protocolText.setOnClickListener(new ShareClickListener(this));
        } else {
            this.protocolText.setVisibility(8);
        }
        // Products "1", "6" and "7" share one protocol text; all other products use the other
        // text.
        SpannableString spannableString = new SpannableString((this.payContext.getPayRequest().pay_product.equals("1") || this.payContext.getPayRequest().pay_product.equals("6") || this.payContext.getPayRequest().pay_product.equals("7")) ? com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO0O0 : com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO00o);
        // Colours from index 2 to the end with SPAN_EXCLUSIVE_EXCLUSIVE (33). The chosen text must
        // be at least 2 characters long, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(UiHelper.getColorByName(this.context, "ll_stand_blue_color")), 2, spannableString.length(), 33);
        this.protocolText.setText(spannableString);
        String str = com.zenbevio.secure.ui.UiConstants.OooOOOO.OoooOoO;
        // Product "2" swaps the default template for a resource string; either template must take
        // one string argument.
        if (this.payContext.getPayRequest().pay_product.equals("2")) {
            str = UiHelper.getStringByName(this.context, "ll_googds_info_prepay");
        }
        // The amount is wrapped in a font tag and rendered with Html.fromHtml, so the template
        // itself may also carry HTML.
        this.messageText.setText(Html.fromHtml(String.format(Locale.getDefault(), str, new Object[]{"<font color='#028ad7'>" + this.payContext.getPayRequest().money_order + "元</font>"})));
        // Without basic info no card is picked, and cardInfoText stays empty.
        if (this.payContext.getBasicInfo() != null) {
            initBankCard();
        }
        this.modifyPhoneView.setOnClickListener(new ShowDialogClickListener(this));
        this.getAuthCodeButton.setOnClickListener(new SendSmsClickListener2(this));
        this.cancelButton.setOnClickListener(new SendSmsClickListener2(this));
        this.confirmButton.setOnClickListener(new PayClickListener(this));
        this.dialog.title(UiHelper.getStringByName(this.context, "ll_title"));
        this.dialog.titleIcon(0);
        this.dialog.titleRightIcon(UiHelper.createDrawableById(this.context, 300104), new BankCardManageClickListener(this));
        this.dialog.titleLeftIcon(UiHelper.createDrawableById(this.context, 300118), new CancelPayClickListener(this));
        this.dialog.view(paymentAuthCodeView);
        this.dialog.setOnCancelListener(new DialogCancelListener(this));
    }

    /**
     * Returns false before the first show(), because the dialog is created lazily.
     */
    public boolean isShowing() {
        Dialog shownDialog = this.dialog;
        if (shownDialog != null) {
            return shownDialog.isShowing();
        }
        return false;
    }

    /**
     * Looks for the selected card's o00Oo0 in the current list. Only when it is gone and the list
     * is not empty does initBankCard choose again. If the card is still present, nothing is
     * refreshed.
     */
    public void onResume() {
        if (this.selectedCard != null && this.payContext.getBasicInfo() != null) {
            BankCard bankCard = null;
            List<BankCard> list = this.payContext.getBasicInfo().bankCardList;
            int i = 0;
            while (true) {
                if (i >= list.size()) {
                    break;
                } else if (list.get(i).o00Oo0.equals(this.selectedCard.o00Oo0)) {
                    bankCard = list.get(i);
                    break;
                } else {
                    i++;
                }
            }
            if (bankCard == null && !list.isEmpty()) {
                initBankCard();
            }
        }
    }

    public void show() {
        if (this.dialog == null) {
            initDialog();
        }
        // Fetched on every call with argument 1 and given the tick listener before the dialog is
        // shown.
        this.countDownTimer = TimeCounter.getTimeCount(1);
        this.countDownTimer.setTimeTickListener(this.timeTickListener);
        this.dialog.show();
    }

    /**
     * Needs selectedCard and countDownTimer to be set. The array order is pay type, two empty
     * strings, then smsType. The countdown starts only after the callback has been handed its
     * arguments.
     */
    final void sendSms() {
        String maskPhoneNumber = UiHelper.maskPhoneNumber(this.selectedCard.o00Ooo);
        this.authCodeEdit.updateSmsInfo(UiHelper.lastFourChars(this.selectedCard.OoooooO), this.payContext.getPayRequest().money_order);
        PayInfoHolder payInfoHolder = this.payContext;
        new BankCardPayCallback2(this, this.context, payInfoHolder, UiHelper.copyBankCard(this.selectedCard, payInfoHolder), 0, maskPhoneNumber).c(new String[]{this.payContext.getBasicInfo().payType, "", "", this.smsType});
        this.countDownTimer.start();
    }

    /**
     * Replaces the selected card with the list's entry that has the same o00Oo0. A null or empty
     * list, or no current selection, does nothing. Every match calls updateSelectCard(BankCard),
     * which reloads the agreement.
     */
    private void updateSelectCard(List list) {
        if (list != null && list.size() > 0 && this.selectedCard != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BankCard bankCard = (BankCard) it.next();
                if (bankCard != null && bankCard.o00Oo0.equals(this.selectedCard.o00Oo0)) {
                    updateSelectCard(bankCard);
                }
            }
        }
    }

    private void updateSelectCard() {
        updateSelectCard(this.payContext.getBasicInfo().bankCardList);
    }

    /**
     * A blank or whitespace-only code shows a toast and nothing is sent. Otherwise the array is
     * pay type, empty string, trimmed code and "1".
     */
    final void doPay() {
        BankCard copyBankCard = UiHelper.copyBankCard(this.selectedCard, this.payContext);
        String authCode = this.authCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(authCode)) {
            UiHelper.showCenteredToast(this.context, (CharSequence) com.zenbevio.secure.ui.UiConstants.OooOOOO.o000oOoO, 0);
        } else {
            new PayProcessCallback(this, this.context, this.payContext, copyBankCard, com.zenbevio.secure.ui.UiConstants.OooOOOO.o000000O).c(new String[]{this.payContext.getBasicInfo().payType, "", authCode, "1"});
        }
    }

    /**
     * The agreement is requested before selectedCard changes. The label tail keeps the last four
     * characters of OoooooO, so "6222021234" gives "1234". A shorter value is shown whole.
     */
    void updateSelectCard(BankCard bankCard) {
        getAgreement(bankCard.ooOO);
        this.selectedCard = bankCard;
        String cardTypeString = bankCard.getCardTypeString();
        String str = this.selectedCard.OoooooO;
        if (str.length() >= 4) {
            str = str.substring(str.length() - 4);
        }
        this.cardInfoText.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOOoo, new Object[]{this.selectedCard.Ooooooo, cardTypeString, str}));
    }

    /**
     * The timer null check covers dismiss() being called before any show().
     */
    public void dismiss() {
        UiHelper.dismissDialogSafely(this.dialog);
        UiHelper.dismissDialogSafely(this.progressDialog);
        UiHelper.dismissDialogSafely(this.phoneDialog);
        TimeCounter timeCounter = this.countDownTimer;
        if (timeCounter != null) {
            timeCounter.finish();
        }
    }

    /**
     * smsInfoView is hidden only when the countdown was still running; a finished countdown leaves
     * the view as it is. Needs show() to have run first.
     */
    final void hideSMSInfo() {
        if (!this.countDownTimer.isFinish()) {
            this.countDownTimer.finish();
            this.smsInfoView.setVisibility(8);
        }
    }

    /**
     * The main dialog is hidden rather than dismissed, so onActivityResult can show it again. Any
     * earlier phone dialog is dismissed first, so only one exists at a time.
     */
    final void gotoModifyPhoneNum(String str) {
        UiHelper.hideDialogSafely(this.dialog);
        UiHelper.dismissDialogSafely(this.phoneDialog);
        this.phoneDialog = ConfirmDialog.show(this.context, str, new ActionClickListener(this), com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo00O, new ModifyPhoneNumClickListener(this), com.zenbevio.secure.ui.UiConstants.OooOOOO.o00Ooo);
        this.phoneDialog.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo);
    }
}
