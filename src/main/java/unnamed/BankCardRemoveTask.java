/*
 * Builds and sends a bank-card removal request off the main thread: task arguments give the
 * agreement number and bank flag, and the session gives user and card fields. The payment client
 * adds common parameters and sends the request with retries.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardRemoveTask extends PayResultHandler2 {
    public BankCardRemoveTask(Context context, PayInfoHolder payInfoHolder, String str) {
        super(context, payInfoHolder, str);
    }

    @Override
    protected Object doInBackground(Object[] args) {
        // The varargs are cast to String[], so callers must pass strings, and at least two of
        // them.
        return buildBankCardRemoveParams((String[]) args);
    }

    @Override
    public void onResult(JSONObject result) {
    }

    protected JSONObject buildBankCardRemoveParams(String... params) {
        String agreementNo = params[0];
        String flagBank = params[1];
        BindCardData basicInfo = this.paySession.getBasicInfo();
        PayRequest payRequest = this.paySession.getPayRequest();
        JSONObject buildCommonParams = PaymentRequestClient.buildCommonParams(this.context, payRequest);
        // A JSONException is swallowed, so any field after a failing put is dropped while the
        // request is still sent.
        try {
            buildCommonParams.put("oid_userno", basicInfo.idNo);
            buildCommonParams.put("agreementno", agreementNo);
            buildCommonParams.put("flag_bank", flagBank);
            buildCommonParams.put("token", basicInfo.bankCardNo);
        } catch (JSONException e) {
        }
        return PaymentRequestClient.requestWithRetry(this.context, buildCommonParams, payRequest, com.zenbevio.secure.g.n.TRANS_BANKCARD_REMOVE);
    }
}
