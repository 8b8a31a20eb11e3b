/*
 * Callback for a bank-card pay task that updates a BankCardAuthDialog's views as the task reports
 * each step. On a result with codes it stops the dialog's countdown if it is running, re-enables
 * one of its buttons and shows the server message. When binding returns extra data it opens a
 * BankCardDialog. Error code 700315 goes to the dialog's phone-change path, and every other error
 * goes to the base class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import java.util.Locale;

import org.json.JSONObject;

class BankCardPayCallback2 extends BankCardPayTask2 {
    /**
     * Dialog whose fields (views, timer, selected card, helper) every callback reads or writes
     * directly.
     */
    final BankCardAuthDialog activity;
    /**
     * Holds the phone string passed to the constructor, which is inserted into the SMS info text
     * when a card is bound.
     */
    final String format;

    BankCardPayCallback2(BankCardAuthDialog dialog, Context ctx, PayInfoHolder payContext, BankCard card, int type, String phone) {
        super(ctx, payContext, card, type);
        this.activity = dialog;
        this.format = phone;
    }

    @Override
    public void onNeedVerify() {
        // Empties the code field and disables confirm at the start of a new verification round.
        this.activity.authCodeEdit.setText("");
        this.activity.confirmButton.setEnabled(false);
    }

    @Override
    public void onCardBound() {
        this.activity.smsInfoView.setVisibility(View.VISIBLE);
        // Fills the constant's format pattern with the stored phone string, using the device's
        // default locale.
        this.activity.smsInfoView.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000, this.format));
    }

    @Override
    public void onCardBoundWithData(JSONObject data) {
        // Built from the session, the card chosen in the auth dialog and add_pay_para from the
        // result, which optString turns into an empty string if it is absent; the new dialog is
        // stored on the auth dialog, shown, and then given a listener that wraps this callback.
        this.activity.actionHelper = new BankCardDialog(this.context, this.paySession, this.activity.selectedCard,
                this.paySession.getBasicInfo().OooOo00, "", data.optString("add_pay_para"));
        this.activity.actionHelper.show();
        this.activity.actionHelper.setCompleteListner(new PaymentResultListener(this));
    }

    @Override
    public void onPayResult(PayResult result) {
    }

    @Override
    public void onPayResultWithCodes(PayResult result, String retCode, String retMsg) {
        BankCardAuthDialog dialog;
        // Finishes the countdown only while it is still running; a timer that has already finished
        // is left alone.
        if (!this.activity.countDownTimer.isFinish()) {
            dialog = this.activity;
            dialog.countDownTimer.finish();
        } else {
            dialog = this.activity;
        }
        Button button = null;
        // With automatic code fetching the cancel button is restored; otherwise the get-code
        // button is enabled and retitled.
        if (this.paySession.getPayEnvParam().isAutoGetAuthCode()) {
            button = dialog.cancelButton;
        } else {
            button = dialog.getAuthCodeButton;
        }
        button.setEnabled(true);
        button.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOooO);
        UiHelper.showCenteredToast(this.context, (CharSequence) retMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onPasswordRequired(String cardSummary) {
    }

    @Override
    public void showError(JSONObject data, String retCode, String retMsg) {
        // this code sends the user to change the phone number
        if ("700315".equals(retCode)) {
            // Stops a running countdown before handing the server message to the dialog's
            // phone-change path.
            if (!this.activity.countDownTimer.isFinish()) {
                BankCardAuthDialog dialog = this.activity;
                dialog.countDownTimer.finish();
            }

            this.activity.gotoModifyPhoneNum(retMsg);
        } else {
            super.showError(data, retCode, retMsg);
        }

    }
}
