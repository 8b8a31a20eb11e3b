package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.RequestBeans.TokenPayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;

import org.json.JSONObject;

/**
 * Routes pay results and sign-init events back to the owning TokenPayActivity.
 */
class TokenPayCallback extends TokenSignCallback2 {
    final TokenPayActivity activity;

    TokenPayCallback(TokenPayActivity activity, Context context, TokenPayRequest request)
    {
        super(activity, context, request);
        this.activity = activity;
    }

    @Override
    public void showError(JSONObject result, String code, String message)
    {
        activity.handlePayResult(result);
    }

    @Override
    public void onTokenSignInit(TokenSignInitDomain domain)
    {
        // Each sign-init event starts a fresh token sign application (PayCallback2), using the
        // activity's context and request and no arguments.
        new PayCallback2(this, activity.activity, activity.payRequest, domain).execute(new String[0]);
    }
}
