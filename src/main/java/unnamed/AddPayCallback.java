/*
 * Payment-task callback tied to a PayAuthDialog that reacts to only two events. When card binding
 * returns data, it opens a BankCardDialog on the owner. On error code 700315 it stops the owner's
 * countdown and switches to the owner's phone-number change flow. The other overridden callbacks
 * are empty.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

class AddPayCallback extends BankCardPayTask2 {
    final PayAuthDialog owner;

    AddPayCallback(PayAuthDialog payAuthDialog, Context context, PayInfoHolder onPayResultListener, BankCard bankCard, int paytype) {
        super(context, onPayResultListener, bankCard, paytype);
        owner = payAuthDialog;
    }

    @Override
    public void onCardBound() {
    }

    @Override
    public void onCardBoundWithData(JSONObject jSONObject) {
        // The new dialog is stored on the owner before it is shown, so the owner keeps the
        // reference. The add_pay_para value from the response is passed through, and optString
        // does not throw when the key is absent.
        owner.loadingHelper = new BankCardDialog(context, paySession, owner.bankCard, paySession.getBasicInfo().userId, "", jSONObject.optString("add_pay_para"));
        owner.loadingHelper.show();
        owner.loadingHelper.setCompleteListner(new BankCardCompleteListener(this));
    }

    @Override
    public void onNeedVerify() {
    }

    @Override
    public void onPasswordRequired(String str) {
    }

    @Override
    public void onPayResult(PayResult payResult) {
    }

    @Override
    public void onPayResultWithCodes(PayResult payResult, String str, String str2) {
    }

    @Override
    public void showError(JSONObject errorJson, String ret_code, String ret_msg) {
        // Only this code is intercepted. The timer is finished first, and only if it is still
        // running, before navigating. Every other code goes to the base handler.
        if ("700315".equals(ret_code)) {
            if (!owner.countDownTimer.isFinish()) {
                owner.countDownTimer.finish();
            }
            owner.gotoModifyPhoneNum(ret_msg);
            return;
        }
        super.showError(errorJson, ret_code, ret_msg);
    }
}
