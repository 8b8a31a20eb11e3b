/*
 * Sends an ID card verification request for the current payment session in the background. It
 * takes the short ID card value from the task parameters, adds the user's ID number and a token
 * from the session's basic card info to common request params, and sends the result with retry.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyIdCardTask extends PayResultHandler2 {
	
	public VerifyIdCardTask(Context context, PayInfoHolder paySession, String message) {
		super(context, paySession, message);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The task's parameters must be a String array whose first element is the short ID card
		// value.
		return fetchIdCardVerification((String[]) params);
	}

	@Override
	public void onResult(JSONObject jsonObject) {
		
	}

	protected JSONObject fetchIdCardVerification(String... rests) {
		String shortIdCard = rests[0];
		BindCardData cardData = paySession.getBasicInfo();

		PayRequest payRequest = paySession.getPayRequest();
		
		// The common parameters are built from the session's pay request, and the three
		// verification fields below are added to them.
		JSONObject jSONObject = PaymentRequestClient.buildCommonParams(context, payRequest);

		try {
			jSONObject.put("short_idcard", shortIdCard);
			jSONObject.put("oid_userno", cardData.idNo);
			jSONObject.put("token", cardData.bankCardNo);
		} catch (JSONException e) {
		}
		// The request is sent with the fixed verify ID card transaction code. The returned JSON
		// becomes the background result.
		JSONObject verifyJson = PaymentRequestClient.requestWithRetry(context, jSONObject, payRequest,
				com.zenbevio.secure.g.n.TRANS_VERIFY_IDCARD);
		
		return verifyJson;
	}

}
