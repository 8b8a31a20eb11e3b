/*
 * Shows a verification-code dialog for a card payment and sends the entered code to a payment
 * task. show() builds the dialog once through initDialog, which picks a sign-mode or pay-mode
 * layout and wires up the input, the buttons, the price, the masked notice, the agreement and the
 * title bar. Both the SMS request and the verification branch on pay_mode: "tokensign" goes to the
 * token tasks, and anything else goes to the bank-card signed-pay tasks with orderNo and
 * signToken. A countdown timer obtained in show() paces the resends, and onActivityResult shows
 * the dialog again for request codes 6 and 7.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.AuthCodeEditView;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 实现带验证码的确认框
 */
public class PayAuthDialog implements BaseActivity.OooO00o {

    Context context = null;

    CommonDialog authDialog = null; // 验证码弹框
    CommonDialog phoneDialog = null; // 修改手机号弹框

    AuthCodeEditView authCodeEdit;
    Button getAuthCodeButton;
    Button resendButton;// 重新发送
    Button confirmButton; // 确认支付按钮

    private TextView sendInfoView;// 发送短信成功提示
    private TextView priceView;// 实际支付金额

    BankCard bankCard;
    TimeCounter countDownTimer;

    /**
     * Sent as the fourth argument of the SMS send task; it starts as "0" and changes only through
     * setCompleteStatus.
     */
    String completeStatus = "0";
    PayInfoHolder payContext;
    PayAuthDialog owner = null;
    List bankCards = null; // 银行卡列表
    BankCardDialog loadingHelper;
    /**
     * Taken once from payContext in the constructor and used for the sign-mode and pay_mode
     * routing.
     */
    private PayRequest payRequest;

    private String orderNo;
    private String signToken;

    private LinearLayout actionArea;
    private TextView agreementView;

    public PayAuthDialog(Context context, PayInfoHolder payContext, BankCard bankCard, String orderNo, String signToken) {
        this.context = context;
        this.payContext = payContext;
        this.payRequest = payContext.getPayRequest();
        this.bankCard = bankCard;

        // A null or empty orderNo falls back to payContext.getBasicInfo().payType, so basic info
        // must exist in that case.
        if (!TextUtils.isEmpty(orderNo)) {
            this.orderNo = orderNo;
        } else {
            this.orderNo = payContext.getBasicInfo().payType;
        }
        this.signToken = signToken;
    }

    private void callBankCardSignedPayTasktoPay(String smsCode) {
        PayCallbackHandler bindBankCardTask = new PayCallbackHandler(this, context, payContext, UiHelper.copyBankCard(bankCard, payContext),
                com.zenbevio.secure.ui.UiConstants.OooOOOO.o000000O);
        // The code goes third, after the order number and sign token; the fourth argument is
        // always "0" here, while the SMS request sends completeStatus.
        bindBankCardTask.execute(orderNo, signToken, smsCode, "0");
    }

    private void callBankCardSignedPayTasktoSendSMS() {
        // 发送短信
        AddPayCallback bindBankCardTask = new AddPayCallback(this, context, payContext, UiHelper.copyBankCard(bankCard, payContext), 0);
        bindBankCardTask.execute(orderNo, signToken, "", completeStatus);
    }

    private void callTokenApplyTask() {
        if (payRequest.isSignMode) {
            PayResultCallback getDynnumTask = new PayResultCallback(this, context, payRequest);
            getDynnumTask.execute();
        } else {
            PayResultCallback getDynnumTask = new PayResultCallback(this, context, payRequest);
            getDynnumTask.execute();
        }
    }

    private void callTokenVerifyTask(String verify) {
        // Sign mode verifies through PayResultCallback3 and other modes through
        // PayResultCallback2; both get the trimmed code.
        if (payRequest.isSignMode) {
            PayResultCallback3 doPayTask = new PayResultCallback3(this, context, payRequest);
            doPayTask.execute(verify);
        } else {
            PayResultCallback2 doPayTask = new PayResultCallback2(this, context, payRequest);
            doPayTask.execute(verify);
        }
    }

    /**
     * 绑卡确认
     */
    final void doPay() {
        String verify = authCodeEdit.getText().toString().trim();
        // Input made only of whitespace counts as empty after the trim, so it shows the toast
        // instead of starting a task.
        if (TextUtils.isEmpty(verify)) {
            UiHelper.showCenteredToast(context, com.zenbevio.secure.ui.UiConstants.OooOOOO.o000oOoO, Toast.LENGTH_SHORT);
        } else {
            doVerify(verify);
        }
    }

    private void doSmsApply() {
        // Only the exact string "tokensign" picks the token flow; a null pay_mode goes to the
        // bank-card task, because equals is called on the literal.
        if ("tokensign".equals(payRequest.pay_mode)) {
            callTokenApplyTask();
        } else {
            callBankCardSignedPayTasktoSendSMS();
        }
    }

    private void doVerify(String verify) {
        if ("tokensign".equals(payRequest.pay_mode)) {
            callTokenVerifyTask(verify);
        } else {
            callBankCardSignedPayTasktoPay(verify);
        }
    }

    private void getAgreement(String ticketNo) {
        // 获取签约协议
        ListResultCallback task = new ListResultCallback(this, context, null,
                payContext, ticketNo, false);
        task.execute();
    }

    private String getTitleString() {
        String title = UiHelper.getStringByName(context, "ll_title");
        // pay_product must be non-null. Product "2" gets a fixed title. Otherwise the looked-up
        // resource only decides whether there is a title: if it is null, null is returned, and if
        // not, one of two literal titles chosen by sign mode replaces it.
        if (payContext.getPayRequest().pay_product.equals("2")) {
            title = com.zenbevio.secure.ui.UiConstants.OooOOOO.o000OO;
        } else if (title != null) {
            if (payContext.getPayRequest().isSignMode()) {
                title = "输入验证码";
            } else {
                title = "支付确认";
            }
        }
        return title;
    }

    final void gotoModifyPhoneNum(final String phoneNo) {
        // authDialog is hidden rather than dismissed so that onActivityResult can show it again;
        // any earlier phone dialog is dismissed before the new one takes its place.
        UiHelper.hideDialogSafely(authDialog);

        UiHelper.dismissDialogSafely(phoneDialog);

        phoneDialog = ConfirmDialog.show(context, phoneNo, new OwnerClickListener2(this),
                com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo00O, new ModifyPhoneClickListener(this),
                com.zenbevio.secure.ui.UiConstants.OooOOOO.o00Ooo);
        phoneDialog.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo);

    }


    private void initActionArea(View root) {

        getAuthCodeButton = (Button) root.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoOO);
        actionArea = (LinearLayout) root.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000oOO);
        resendButton = (Button) root.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000o);
        confirmButton = (Button) root.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000oO0);

        // Without auto-fetch, the action row is hidden and only the get-code button is shown; with
        // it, the layout defaults apply.
        if (!payContext.getPayEnvParam().isAutoGetAuthCode()) {
            actionArea.setVisibility(View.GONE);
            getAuthCodeButton.setVisibility(View.VISIBLE);
        }
        getAuthCodeButton.setOnClickListener(new ResendClickListener(this));
        confirmButton.setOnClickListener(new SendSmsClickListener(this));
        resendButton.setOnClickListener(new PayClickListener4(this));
    }

    private void initAgreement(View root) {
        agreementView = (TextView) root.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoO);
        agreementView.setVisibility(View.GONE);
        /**
         * 设置协议链接的文字
         */
        SpannableString spanny = new SpannableString(payContext.isAuthPayType() ? com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO0O0 : com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO00o);
        // Colors the text from index 2 to the end, so the first two characters stay plain; the
        // chosen text needs at least two characters or setSpan throws.
        spanny.setSpan(new ForegroundColorSpan(UiHelper.getColorByName(context, "ll_stand_blue_color")), 2, spanny.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementView.setText(spanny);
    }

    /**
     * Called once from show(). It passes this to the host's a() with 6 and 7, the codes
     * onActivityResult handles, and it needs context to be a BaseActivity. setAuthCodeInput must
     * come after authCodeEdit is looked up, and updateSendInfo after sendInfoView is.
     */
    private void initDialog() {

        ((BaseActivity) context).a(7, this);
        ((BaseActivity) context).a(6, this);

        authDialog = new CommonDialog(context);
        View contentView;
        if (payContext.getPayRequest().isSignMode())
            contentView = new com.zenbevio.secure.e.ab(context);
        else
            contentView = new com.zenbevio.secure.e.aa(context);
        authCodeEdit = (AuthCodeEditView) contentView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoO0);
        authCodeEdit.setIsAutoGetAuthCode(payContext.getPayEnvParam().isAutoGetAuthCode());
        setAuthCodeInput();

        initActionArea(contentView);

        initPriceInfo(contentView);
        sendInfoView = (TextView) contentView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OoooooO);
        updateSendInfo();
        initAgreement(contentView);
        initTitleBar();

        authDialog.view(contentView);
        authDialog.setOnCancelListener(new PayCancelListener3(this));
    }

    private void initPriceInfo(final View root) {
        // Sign mode returns here, so priceView stays null in that mode.
        if (payContext.getPayRequest().isSignMode())
            return;
        priceView = (TextView) root.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000Oo);
        String format = com.zenbevio.secure.ui.UiConstants.OooOOOO.OoooOoO;
        if (payContext.getPayRequest().pay_product.equals("2")) {
            format = UiHelper.getStringByName(context, "ll_googds_info_prepay");
        }
        // E.g. money_order "12.50" puts <font color='#028ad7'><big>12.50</big></font>元 into the
        // format, and Html.fromHtml renders it larger and colored.
        String strPrice = String.format(Locale.getDefault(), format, "<font color='#028ad7'><big>" + payContext.getPayRequest().money_order + "</big></font>"
                + "元");

        priceView.setText(Html.fromHtml(strPrice));
    }

    private void initTitleBar() {
        String title = getTitleString();
        authDialog.title(title);
        authDialog.titleIcon(0);

        PayInfoHolder payContext = this.payContext;
        // The right-hand manage icon appears only for standard-SDK requests; the left-hand cancel
        // icon is always added.
        if (payContext != null && payContext.getPayRequest() != null && payContext.getPayRequest().isStandardSdk()) {
            authDialog.titleRightIcon(UiHelper.createDrawableById(context, 300104), new BankCardManageClickListener2(this));
        }

        authDialog.titleLeftIcon(UiHelper.createDrawableById(context, 300118), new CancelPayClickListener2(this));
    }

    final void sendSms() {
        // countDownTimer is created in show(), so this must not run before show().
        doSmsApply();
        countDownTimer.start();
    }

    private void setAuthCodeInput() {
        if (bankCard != null && payContext != null) {
            PayRequest basicInfo = payContext.getPayRequest();
            if (basicInfo != null) {
                // Shows the last four characters of the card's OoooooO together with the order
                // amount, but only when the card, holder and request all exist.
                authCodeEdit.updateSmsInfo(UiHelper.lastFourChars(bankCard.OoooooO), basicInfo.money_order);
            }
        }
        authCodeEdit.setAuthCodeCompleteListener(new AuthCodeActionListener2(this));

        if (payContext != null) {
            BindCardData basicInfo = payContext.getBasicInfo();
            if (basicInfo != null) {
                String upPhone = basicInfo.notifyUrl;
                authCodeEdit.setCellMode("enable");
            }
        }
    }

    final void showFailResult(JSONObject json, String resultStr) {
        // A missing error_show_mode counts as "0": the message is toasted and the input cleared
        // for a retry. Any other value stores the whole JSON as a PayResult on payContext instead.
        String error_show_mode = json.optString("error_show_mode", "0");

        if (error_show_mode.equals("0")) {
            UiHelper.showCenteredToast(context, resultStr, Toast.LENGTH_LONG);

            authCodeEdit.setText("");
        } else {
            PayResult payResult = new PayResult(json.toString());
            payContext.setPayResult(payResult);
        }

    }

    private void updateSelectCard() {
        updateSelectCard(payContext.getBasicInfo().bankCardList);
    }

    private void updateSendInfo() {
        String cell_num = bankCard.o00Ooo;
        // A value of 11 or more characters keeps its first three characters and everything from
        // index 7 on; e.g. "abcdefghijk" becomes "abc****hijk". Shorter values are shown whole,
        // and a null o00Ooo throws.
        if (cell_num.length() >= 11) {
            cell_num = cell_num.substring(0, 3) + "****" + cell_num.substring(7);
        }

        if (payContext.getPayRequest().isSignMode()) {
            sendInfoView.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.o000000o, cell_num));
        } else {
            sendInfoView.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.o00000, cell_num));
        }
    }

    public void dismiss() {
        // The countdown is finished only if show() has already created it.
        UiHelper.dismissDialogSafely(authDialog);

        if (countDownTimer != null) {
            countDownTimer.finish();
        }
    }

    public boolean isShowing() {
        if (authDialog != null)
            return authDialog.isShowing();
        else
            return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 6 with RESULT_OK refreshes the card, redraws the notice, requests a new code and
        // starts the countdown, then clears the input and disables resend. Code 7 only refreshes
        // the card. Both show the dialog again whatever the result.
        if (requestCode == 6) {
            UiHelper.showDialogSafely(authDialog);
            if (Activity.RESULT_OK == resultCode && bankCard != null) {
                updateSelectCard();
                updateSendInfo();
                sendSms();
                authCodeEdit.setText("");
                resendButton.setEnabled(false);
            }
        } else if (requestCode == 7) {
            UiHelper.showDialogSafely(authDialog);
            if (Activity.RESULT_OK == resultCode && bankCard != null) {
                updateSelectCard();
            }
        }
    }

    public void setCompleteStatus(String status) {
        completeStatus = status;
    }

    /**
     * Built when the object is constructed and attached to each timer that show() obtains.
     */
    TimeCounter.TickListener timeTickListener = new CountdownListener3(this);

    public void show() {
        if (authDialog == null)
            initDialog();
        // A timer is fetched on every show, but start() runs only when isFinish() is true, so an
        // unfinished countdown is not restarted here.
        countDownTimer = TimeCounter.getTimeCount(3);
        countDownTimer.setTimeTickListener(timeTickListener);
        if (countDownTimer.isFinish())
            countDownTimer.start();
        authDialog.show();
    }

    private void updateSelectCard(List list) {
        // A null or empty list, or a null current card, leaves the card unchanged. Each entry
        // whose o00Oo0 equals the current card's copies its o00Ooo over, so the last match wins;
        // null entries are skipped.
        if (list != null && list.size() > 0 && bankCard != null) {
            for (int i = 0; i < list.size(); i++) {
                BankCard bankCard1 = (BankCard) list.get(i);
                if (bankCard1 != null) {
                    if (bankCard1.o00Oo0.equals(bankCard.o00Oo0)) {
                        bankCard.o00Ooo = bankCard1.o00Ooo;
                    }
                }
            }
        }
    }

}
