/*
 * Runs the card payment request of BankCardPayTask2 for an SmsVerifyDialog; only
 * onCardBoundWithData reacts, and every other callback has an empty body, so those outcomes leave
 * the dialog as it is.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

/**
 * Sends the pay SMS code for SmsVerifyDialog's card; a card missing details opens BankCardDialog.
 */
class SendSmsTask extends BankCardPayTask2 {
    final SmsVerifyDialog owner;

    SendSmsTask(SmsVerifyDialog owner, Context context, PayInfoHolder payInfo, BankCard bankCard, int from) {
        super(context, payInfo, bankCard, from);
        this.owner = owner;
    }

    @Override
    public void onCardBound() {
    }

    @Override
    public void onCardBoundWithData(JSONObject data) {
        // optString gives an empty string when add_pay_para is missing; the phone comes from the
        // session's basic info, while the card and order number come from the owner dialog, not
        // from the card this task was built with.
        owner.bankCardDialog = new BankCardDialog(context, paySession, owner.bankCard, paySession.getBasicInfo().phoneNo, owner.orderNo, data.optString("add_pay_para"));
        owner.bankCardDialog.show();
        owner.bankCardDialog.setCompleteListner(new SmsCompleteListener(owner));
    }

    @Override
    public void onNeedVerify() {
    }

    @Override
    public void onPasswordRequired(String type) {
    }

    @Override
    public void onPayResult(PayResult result) {
    }

    @Override
    public void onPayResultWithCodes(PayResult result, String code, String message) {
    }
}
