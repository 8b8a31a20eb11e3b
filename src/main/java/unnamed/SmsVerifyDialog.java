/*
 * Shows a dialog that asks for the SMS code of a bank-card payment, requests that code and submits
 * the payment. show() builds the dialog once through initDialog, attaches the countdown from
 * TimeCounter.getTimeCount(3) and requests a code only when that countdown has finished. sendSms
 * and doPay each start a task through execute() with the phone number and order number, and
 * dismiss closes the dialog and ends the countdown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.widget.ButtonBright;
import com.zenbevio.secure.widget.InputSmsEditText;

import java.util.Locale;

public class SmsVerifyDialog {
    Context context = null;
    private PayInfoHolder payInfo;
    BankCard bankCard;
    private CommonDialog dialog = null;
    InputSmsEditText smsInput;
    Button confirmButton;
    private TextView titleView;
    String completeStatus = "0";
    PayAuthDialog listener = null;
    String phoneNumber;
    String orderNo;

    TimeCounter timeCounter;

    BankCardDialog bankCardDialog;

    public SmsVerifyDialog(Context context, PayInfoHolder payInfo, BankCard bankCard, String mobile, String orderNo) {
        this.context = context;
        this.payInfo = payInfo;
        this.bankCard = bankCard;
        // A non-empty mobile argument wins; otherwise the number comes from the pay info's basic
        // info field OooOo00.
        if (!TextUtils.isEmpty(mobile)) {
            this.phoneNumber = mobile;
        } else {
            this.phoneNumber = this.payInfo.getBasicInfo().OooOo00;
        }

        this.orderNo = orderNo;
    }

    /**
     * 初始化 dialog
     */
    private void initDialog() {
        // 1.顶部layout
        dialog = new CommonDialog(context);
        // 2.中部layout
        View view = new com.zenbevio.secure.e.aa(context);
        smsInput = (InputSmsEditText) view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoO0);
        smsInput.updateSmsInfo(UiHelper.lastFourChars(this.bankCard.OoooooO),
                this.payInfo.getPayRequest().money_order);
        confirmButton = (Button) view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoOO);

        titleView = (TextView) view.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OoooooO);

        // 手机号中间四位打码
        String realPhone = bankCard.o00Ooo;
        // Numbers of at least 11 characters have their fourth to seventh characters masked, so
        // 13812345678 becomes 138****5678; blank or shorter values are shown unchanged.
        if (!UiHelper.isBlank(realPhone) && realPhone.length() >= 11) {
            realPhone = realPhone.substring(0, 3) + "****" + realPhone.substring(7);
        }
        titleView.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.o000000o, realPhone));
        // 3.按钮
        dialog.button(new PayClickListener3(this), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooooOO, new ButtonBright(context));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        dialog.buildButtons();
        // 弹框的title
        if (this.payInfo.getPayRequest().pay_product.equals("2")) {
            dialog.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.o000OO);
        } else {
            dialog.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000O0O);
        }
        // title左边的图标
        dialog.titleIcon(0);
        // title右边的按钮
        dialog.titleRightIcon(UiHelper.createDrawableById(context, 300114), new PayIntroClickListener2(this));
        dialog.view(view);
    }

    /**
     * 发送验证码
     */
    final void sendSms() {

        // The task receives phone number, order number, an empty third value and completeStatus
        // ("0" unless setCompleteStatus changed it), in that order; doPay sends the same layout
        // with the entered code and "0".
        String[] array = {phoneNumber, orderNo, "", completeStatus};

        new SendSmsTask(this, context,
                this.payInfo, UiHelper.copyBankCard(bankCard, this.payInfo), 0).execute(array);

        // Needs timeCounter, which show() assigns before it calls this method.
        timeCounter.start();
    }

    /**
     * 确定按钮
     */
    final void doPay() {

        // A code that is empty after trimming only shows a toast and returns without starting the
        // payment.
        String code = smsInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            UiHelper.showCenteredToast(context, (CharSequence) com.zenbevio.secure.ui.UiConstants.OooOOOO.o000oOoO, Toast.LENGTH_SHORT);
            return;
        }
        // 调用确认支付回调处理耗时的支付动作
        new PaymentResultCallback(this, context, this.payInfo, UiHelper.copyBankCard(
                bankCard, this.payInfo), com.zenbevio.secure.ui.UiConstants.OooOOOO.o000000O).execute(new String[]{phoneNumber, orderNo, code, "0"});
    }

    /**
     * 销毁dialog
     */
    public void dismiss() {
        UiHelper.dismissDialogSafely(dialog);
        // timeCounter is null when show() was never called, so it is finished only if present.
        if (timeCounter != null) {
            timeCounter.finish();
        }
    }

    /**
     * 验证码倒计时回调
     */
    TimeCounter.TickListener timeTickListener = new CountdownTickListener(this);

    /**
     * 验证码dialog 是否显示
     */
    public boolean isShowing() {
        // Before the first show() no dialog exists, and this reports false.
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setCompleteStatus(String status) {
        completeStatus = status;
    }

    public void show() {
        if (dialog == null) {
            initDialog();
        }
        // The counter is fetched again on every show() and the listener is re-attached, so ticks
        // reach this instance.
        timeCounter = TimeCounter.getTimeCount(3);
        timeCounter.setTimeTickListener(timeTickListener);

        // A code is requested only when the countdown is not running, so reopening the dialog
        // mid-countdown does not request another one.
        if (timeCounter.isFinish()) {
            sendSms();
        }
        dialog.show();
    }

}
