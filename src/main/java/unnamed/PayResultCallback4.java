/*
 * Reacts to bank card payment events on behalf of a dialog. A bound card closes the dialog and
 * notifies its completion listener. A plain pay result closes the dialog and is stored in the
 * inherited paySession. A result with codes starts BaseActivity carrying the result, the code, the
 * message and the PayFailure proxy value, and leaves the dialog open. The verification,
 * data-bearing bind and password events do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

class PayResultCallback4 extends BankCardPayTask2 {

    final BankCardDialog dialog;

    PayResultCallback4(BankCardDialog dialog, Context context, PayInfoHolder payInfoHolder, BankCard bankCard, String userId) {
        super(context, payInfoHolder, bankCard, userId);
        this.dialog = dialog;
    }

    @Override
    public void onNeedVerify() {

    }

    @Override
    public void onCardBound() {
        // Dismisses before notifying, so the listener runs with the dialog already closed.
        dialog.dismiss();
        dialog.completeListener.onComplete();
    }

    @Override
    public void onCardBoundWithData(JSONObject data) {
    }

    @Override
    public void onPasswordRequired(String value) {
    }

    @Override
    public void onPayResult(PayResult result) {
        dialog.dismiss();
        this.paySession.setPayResult(result);
    }

    @Override
    public void onPayResultWithCodes(PayResult result, String retCode, String message) {
        Intent intent = new Intent(this.context, BaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PAY_RESULT_FAILURE", result);
        intent.putExtra("PAY_RESULT_RETCODE", retCode);
        intent.putExtra("PAY_RESULT_RETMSG", result.getRet_msg());
        intent.putExtra("activity_proxy", "PayFailure");
        intent.putExtras(bundle);
        this.context.startActivity(intent);
    }
}
