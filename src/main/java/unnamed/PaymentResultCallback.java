/*
 * Reacts to the results of a bank-card payment task on behalf of an SMS verify dialog. When a card
 * is bound, it swaps in a new PayAuthDialog. When binding returns data, it closes the SMS dialog
 * and opens a BankCardDialog with a completion callback. A plain pay result is stored in the pay
 * session; a result with codes opens the failure screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

class PaymentResultCallback extends BankCardPayTask2 {
    final SmsVerifyDialog dialog;

    PaymentResultCallback(SmsVerifyDialog dialog, Context context, PayInfoHolder payInfo, BankCard card, String extra) {
        super(context, payInfo, card, extra);
        this.dialog = dialog;
    }

    @Override
    public void onCardBound() {
        TimeCounter.getTimeCount(3).start();
        // Closes the previous auth dialog only if it is still showing, so two stacked auth dialogs
        // do not stay on screen before the field is replaced.
        if(this.dialog.listener != null && this.dialog.listener.isShowing()) {
            this.dialog.listener.dismiss();
        }

        this.dialog.listener = new PayAuthDialog(this.context, this.paySession, this.dialog.bankCard, this.paySession.getBasicInfo().phoneNo, this.dialog.orderNo);
        this.dialog.listener.show();
    }

    @Override
    public void onCardBoundWithData(JSONObject data) {
        this.dialog.dismiss();
        // optString gives an empty string rather than null when add_pay_para is absent; a null
        // data argument throws NullPointerException here.
        this.dialog.bankCardDialog = new BankCardDialog(this.context, this.paySession, this.dialog.bankCard, this.paySession.getBasicInfo().phoneNo, this.dialog.orderNo, data.optString("add_pay_para"));
        this.dialog.bankCardDialog.show();
        // The completion listener is set after show, so the dialog is already visible when the
        // callback is attached.
        this.dialog.bankCardDialog.setCompleteListner(new DialogCallback(this));
    }

    @Override
    public void onNeedVerify() {
    }

    @Override
    public void onPasswordRequired(String value) {
    }

    @Override
    public void onPayResult(PayResult result) {
        this.paySession.setPayResult(result);
    }

    @Override
    public void onPayResultWithCodes(PayResult result, String retCode, String detail) {
        // Opens the failure screen: the result is put in a Bundle under PAY_RESULT_FAILURE and
        // merged by putExtras next to the return code, the message and the PayFailure proxy name.
        Intent intent = new Intent(this.context, BaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PAY_RESULT_FAILURE", result);
        intent.putExtra("PAY_RESULT_RETCODE", retCode);
        // A null result throws NullPointerException here, before any activity starts.
        intent.putExtra("PAY_RESULT_RETMSG", result.getRet_msg());
        intent.putExtra("activity_proxy", "PayFailure");
        intent.putExtras(bundle);
        this.context.startActivity(intent);
    }
}
