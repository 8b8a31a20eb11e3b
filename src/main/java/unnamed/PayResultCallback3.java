/*
 * Token-sign verification callback tied to a PayAuthDialog. A result is stored on the owner's
 * payContext. Any error is shown through the owner's failure display with its message, and the
 * return code is ignored.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

class PayResultCallback3 extends TokenSignVerifyBase {
    final PayAuthDialog owner;

    PayResultCallback3(PayAuthDialog payAuthDialog, Context context, PayRequest payRequest) {
        super(context, payRequest);
        owner = payAuthDialog;
    }

    @Override
    public void handleResult(PayResult payResult) {
        this.owner.payContext.setPayResult(payResult);
    }

    @Override
    public void showError(JSONObject jSONObject, String ret_code, String ret_msg) {
        this.owner.showFailResult(jSONObject, ret_msg);
    }
}
