/*
 * Payment task base for token sign verification. The constructor passes a fixed task constant to
 * the superclass and registers the verify listener. appendParams adds the first extra string as
 * verify_code after the superclass's parameters.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易令牌签到验证
 */
public abstract class TokenSignVerifyBase extends BasePayTask {
    /**
     * 初始化参数
     */
    public TokenSignVerifyBase(Context context, PayRequest request) {
        super(context, request, com.zenbevio.secure.ui.UiConstants.OooOOOO.o000Oo0);
        setListener(com.zenbevio.secure.g.n.TRANS_TOKEN_SIGN_VERIFY);
    }

    @Override
    protected void appendParams(JSONObject params, String... str) {
        super.appendParams(params, str);
        try {
            // Callers must pass at least one string, or this index throws
            // ArrayIndexOutOfBoundsException.
            params.put("verify_code", str[0]);

        } catch (JSONException e) {
            // On a JSON failure the error is only printed, and params go on without verify_code.
            e.printStackTrace();
        }
    }
}
