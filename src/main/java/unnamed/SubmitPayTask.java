package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

/**
 * The card pay page's pay request (first without, then with the SMS code): a code to enter opens
 * the SMS dialog, extra card data the card dialog; the result goes to the pay session, a failure
 * to the failure page.
 */
class SubmitPayTask extends BankCardPayTask2 {
    final BankCardPayActivity2 owner;

    SubmitPayTask(BankCardPayActivity2 owner, Context context, PayInfoHolder session, BankCard bankCard, int from, JSONObject keyMsg) {
        super(context, session, bankCard, from, keyMsg);
        this.owner = owner;
    }

    SubmitPayTask(BankCardPayActivity2 owner, Context context, PayInfoHolder session, BankCard bankCard, String message, BankCard selectedCard) {
        super(context, session, bankCard, message);
        this.owner = owner;
    }

    @Override
    public void onCardBound() {
        TimeCounter.getTimeCount(3).start();
        new SmsVerifyDialog(context, paySession, bankCard, paySession.getBasicInfo().orderNo, "").show();
    }

    @Override
    public void onCardBoundWithData(JSONObject response) {
        new BankCardDialog(context, paySession, bankCard, paySession.getBasicInfo().orderNo, "", response.optString("add_pay_para")).show();
    }

    @Override
    public void onNeedVerify() {
    }

    @Override
    public void onPasswordRequired(String type) {
    }

    @Override
    public void onPayResult(PayResult result) {
        paySession.setPayResult(result);
    }

    @Override
    public void onPayResultWithCodes(PayResult result, String code, String message) {
        Intent intent = new Intent(context, BaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PAY_RESULT_FAILURE", result);
        intent.putExtra("PAY_RESULT_RETCODE", code);
        intent.putExtra("PAY_RESULT_RETMSG", message);
        intent.putExtra("activity_proxy", "PayFailure");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
