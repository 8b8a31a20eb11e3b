/*
 * Reacts to the outcomes of a bank-card payment task for a PayCardDialog, keeping that dialog so
 * follow-up dialogs can be stored on it. When a card is bound, it starts a timer and shows an SMS
 * verification dialog. When binding returns JSON, it shows a BankCardDialog carrying the
 * add_pay_para value. A plain result is stored on the session, while a result with codes starts
 * BaseActivity as the PayFailure proxy, with the result, code and message as extras. The verify
 * and password callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

class PayResultHandler3 extends BankCardPayTask2 {
    final PayCardDialog payController;

    PayResultHandler3(PayCardDialog payCardDialog, Context context, PayInfoHolder payInfoHolder, BankCard bankCard, String extra) {
        super(context, payInfoHolder, bankCard, extra);
        this.payController = payCardDialog;
    }

    @Override
    public void onCardBound() {
        TimeCounter.getTimeCount(3).start();
        // The new dialog replaces whatever was held in payController.popup before it is shown.
        payController.popup = new SmsVerifyDialog(this.context, this.paySession, this.payController.selectedCard, this.paySession.getBasicInfo().orderNo, this.payController.resultData);
        payController.popup.show();
    }

    @Override
    public void onCardBoundWithData(JSONObject json) {
        payController.cardListHolder = new BankCardDialog(this.context, this.paySession, this.payController.selectedCard, this.paySession.getBasicInfo().orderNo, this.payController.resultData, json.optString("add_pay_para"));
        payController.cardListHolder.show();
        payController.cardListHolder.setCompleteListner(new ShowDialogListener(this));
    }

    @Override
    public void onNeedVerify() {
    }

    @Override
    public void onPasswordRequired(String message) {
    }

    @Override
    public void onPayResult(PayResult payResult) {
        this.paySession.setPayResult(payResult);
    }

    @Override
    public void onPayResultWithCodes(PayResult payResult, String retCode, String detail) {
        Intent intent = new Intent(this.context, BaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PAY_RESULT_FAILURE", payResult);
        intent.putExtra("PAY_RESULT_RETCODE", retCode);
        intent.putExtra("PAY_RESULT_RETMSG", payResult.getRet_msg());
        intent.putExtra("activity_proxy", "PayFailure");
        intent.putExtras(bundle);
        this.context.startActivity(intent);
    }
}
