/*
 * Connects token-sign callbacks to a TokenPayActivity. When token-sign init data arrives, it
 * starts a PayCallback2 task with the activity's activity field, its pay request and that init
 * data. On error, the parent shows the error first, and then the activity handles the JSON result.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;

import org.json.JSONObject;

class TokenSignCallback2 extends TokenSignCallback {
    final TokenPayActivity activity;

    TokenSignCallback2(TokenPayActivity tokenPayActivity, Context context, PayRequest payParams) {
        super(context, payParams);
        this.activity = tokenPayActivity;
    }

    @Override
    public void onTokenSignInit(TokenSignInitDomain initDomain) {
        new PayCallback2(this, this.activity.activity, this.activity.payRequest, initDomain).execute(new String[0]);
    }

    @Override
    public void showError(JSONObject json, String errorCode, String errorMsg) {
        super.showError(json, errorCode, errorMsg);
        this.activity.handlePayResult(json);
    }
}
