/*
 * Connects a payment flow to a PayAuthDialog: a finished PayResult is stored in the dialog's
 * payContext, and errors go to its showFailResult with the JSON and result code, while the
 * description text is dropped.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

class PayResultCallback2 extends TokenSignVerifyBase {
	final  PayAuthDialog owner;

  PayResultCallback2(PayAuthDialog notifyMsg, Context context,
      PayRequest request) {
    super(context, request);
    this.owner = notifyMsg;
  }

  @Override
  public void handleResult(PayResult result) {
    owner.payContext.setPayResult(result);
  }

  @Override
  public void showError(JSONObject jo, String desc, String result_code) {
    owner.showFailResult(jo, result_code);
  }

}
