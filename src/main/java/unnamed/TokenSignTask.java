package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.TokenSignInitDomain;

import org.json.JSONObject;

/**
 * The token sign application of a sign-mode token payment: once the gateway has sent the SMS code,
 * the pay page shows the card dialog of the init reply; a refusal is the page's pay result.
 */
class TokenSignTask extends TransTokenSignTask {
    final TokenPayCallback owner;
    final TokenSignInitDomain tokenSignInit;

    TokenSignTask(TokenPayCallback callback, Context context, PayRequest request, TokenSignInitDomain domain) {
        super(context, request);
        owner = callback;
        tokenSignInit = domain;
    }

    @Override
    public void handleResult(PayResult response) {
        TokenPayActivity.access$11400(owner.activity, tokenSignInit);
    }

    @Override
    public void showError(JSONObject jsonObject, String retCode, String retMsg) {
        owner.activity.handlePayResult(jsonObject);
    }
}
