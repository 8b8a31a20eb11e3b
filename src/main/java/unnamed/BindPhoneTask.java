/*
 * Asks the gateway, in the background, to send the SMS code for a signed card's new phone. The
 * common parameters built from the session's PayRequest are joined by the user number, token, the
 * card's o00Oo0 as no_agree and the new phone as bind_mob. The request is then sent with retry
 * under TRANS_MODIFY_PHONE_NUM. A missing session, card, request, basic info or common parameter
 * object returns buildErrorResponse without a request. Error replies arrive in showError, which
 * hands the code and message to the subclass's onBindResult.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the gateway to send the SMS code to the new phone number of a signed card; the reply carries
 * the no_agree that the verify step (ModifyPhoneVerifyTask) sends back.
 */
public abstract class BindPhoneTask extends PayResultHandler2 {
    private final BankCard bankCard;

    public BindPhoneTask(Context context, PayInfoHolder session, BankCard bankCard) {
        super(context);
        // paySession is the inherited session field that doInBackground reads.
        paySession = session;
        this.bankCard = bankCard;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        if (paySession == null || bankCard == null) {
            return buildErrorResponse();
        }
        PayRequest payRequest = paySession.getPayRequest();
        BindCardData bindCardData = paySession.getBasicInfo();
        if (payRequest == null || bindCardData == null) {
            return buildErrorResponse();
        }
        JSONObject jsonObject = PaymentRequestClient.buildCommonParams(context, payRequest);
        if (jsonObject == null) {
            return buildErrorResponse();
        }
        try {
            jsonObject.put("oid_userno", bindCardData.oidUserNo);
            jsonObject.put("token", bindCardData.token);
            jsonObject.put("no_agree", bankCard.o00Oo0);
            // The caller must pass the new phone as the first element of a String array; any other
            // array type fails this cast.
            jsonObject.put("bind_mob", ((String[]) params)[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return PaymentRequestClient.requestWithRetry(context, jsonObject, payRequest,
                com.zenbevio.secure.g.n.TRANS_MODIFY_PHONE_NUM);
    }

    public abstract void onBindResult(String resultCode, String resultMsg);

    @Override
    public void showError(JSONObject response, String retCode, String retMsg) {
        onBindResult(retCode, retMsg);
    }
}
