/*
 * Handles the outcome of a bank card query for a PayActivity. Failures are written to the pay
 * session as PayResult objects, and success reopens the main pay screen. onError always stores a
 * fixed 1008 result. showError stores the server's JSON when the message equals the
 * not-supported-card text. Otherwise it stores the fixed 1008 result only when the pay product is
 * "2", then hands over to the parent's error handling.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayResult;

import java.util.List;

import org.json.JSONObject;

/**
 * Card query callback; every failure path records a PayResult in the pay session.
 */
class BankCardPayCallback extends BankCardQueryTask {
  final PayActivity owner;

  BankCardPayCallback(PayActivity owner, Context activity, PayInfoHolder payInfoHolder,
      String mobile) {
    super(activity, payInfoHolder, mobile);
    this.owner = owner;
  }

  @Override
  public void onError() {
    PayResult payResult = new PayResult(
        "{'ret_code':'1008','ret_msg':'银行卡号无效'}");
    paySession.setPayResult(payResult);
  }

  @Override
  public void onCardsParsed(List cards, boolean isLimit, String message) {
    // The relaunch goes through BaseActivity, with the "activity_proxy" extra naming the screen to
    // show.
    Intent toQuickPay =
        new Intent(owner.activity, BaseActivity.class);
    toQuickPay.putExtra("activity_proxy", "PayMain");
    owner.activity.startActivity(toQuickPay);
    // Finishing right after starting the new screen takes the current one off the back stack.
    owner.activity.finish();
  }

  @Override
  public void showError(JSONObject obj, String msg, String bank) {
    // The blank check runs first, so a null or empty message falls to the else branch.
    if (!UiHelper.isBlank(msg) && com.zenbevio.secure.g.o.NOT_SUPPORT_BANKCARD.o.equals(msg)) {
      PayResult payResult = new PayResult(obj.toString());
      paySession.setPayResult(payResult);
    } else {
      if (owner.payRequest.pay_product.equals("2")) {
        PayResult payResult = new PayResult(
            "{'ret_code':'1008','ret_msg':'银行卡号无效'}");
        paySession.setPayResult(payResult);
      }
      // The parent's error handling runs only on this branch; the not-supported-card case stops
      // once its result is stored.
      super.showError(obj, msg, bank);
    }
  }
}
