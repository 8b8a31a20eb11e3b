/*
 * Reacts to the steps of a bank-card payment on behalf of a BankCardAuthDialog, changing that
 * dialog's fields directly. Depending on the step, it clears the auth code input, swaps in a
 * PayAuthDialog or BankCardDialog built from the shared paySession and the dialog's selectedCard,
 * stores a pay result, or opens BaseActivity with failure extras. One error code is sent to the
 * dialog's phone-number change flow; the others go to the base class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

class PayProcessCallback extends BankCardPayTask2 {
    final BankCardAuthDialog owner;

    PayProcessCallback(BankCardAuthDialog owner, Context context, PayInfoHolder payInfo, BankCard bankCard, String id) {
        super(context, payInfo, bankCard, id);
        this.owner = owner;
    }

    @Override
    public void onNeedVerify() {
        // Clearing the code and disabling confirm forces a new code to be entered before the user
        // can confirm.
        this.owner.authCodeEdit.setText("");
        this.owner.confirmButton.setEnabled(false);
    }

    @Override
    public void onCardBound() {
        TimeCounter.getTimeCount(3).start();
        // A PayAuthDialog still on screen is dismissed before its reference is replaced, so only
        // one is shown.
        if (this.owner.callback != null && this.owner.callback.isShowing()) {
            this.owner.callback.dismiss();
        }
        BankCardAuthDialog bankCardAuthDialog = this.owner;
        bankCardAuthDialog.callback = new PayAuthDialog(this.context, this.paySession, bankCardAuthDialog.selectedCard, this.paySession.getBasicInfo().userId, "");
        this.owner.callback.show();
    }

    @Override
    public void onPayResult(PayResult payResult) {
        this.paySession.setPayResult(payResult);
    }

    @Override
    public void onCardBoundWithData(JSONObject json) {
        // The owner closes first. The BankCardDialog receives the add_pay_para value from the
        // response, or an empty string when that key is absent.
        this.owner.dismiss();
        BankCardAuthDialog bankCardAuthDialog = this.owner;
        bankCardAuthDialog.actionHelper = new BankCardDialog(this.context, this.paySession, bankCardAuthDialog.selectedCard, this.paySession.getBasicInfo().userId, "", json.optString("add_pay_para"));
        this.owner.actionHelper.show();
        this.owner.actionHelper.setCompleteListner(new AddPayCompleteListener(this));
    }

    @Override
    public void onPayResultWithCodes(PayResult payResult, String resultType, String cause) {
        Intent intent = new Intent(this.context, BaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PAY_RESULT_FAILURE", payResult);
        intent.putExtra("PAY_RESULT_RETCODE", resultType);
        intent.putExtra("PAY_RESULT_RETMSG", payResult.getRet_msg());
        intent.putExtra("activity_proxy", "PayFailure");
        intent.putExtras(bundle);
        this.context.startActivity(intent);
    }

    @Override
    public void onPasswordRequired(String data) {
    }

    @Override
    public void showError(JSONObject jobj, String ret_code, String ret_msg) {
        if ("700315".equals(ret_code)) {
            this.owner.gotoModifyPhoneNum(ret_msg);
        } else {
            super.showError(jobj, ret_code, ret_msg);
        }
    }
}
