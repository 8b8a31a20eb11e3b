/*
 * Background task that sends a verification code and an agreement number to confirm a phone number
 * change for the current pay session, returning the server reply or null when the session lacks
 * what the request needs.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPhoneVerifyTask extends PayResultHandler2 {
	public ModifyPhoneVerifyTask(Context context, PayInfoHolder session) {
		super(context);
		paySession = session;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return buildModifyPhoneParams((String[]) params);
	}

	protected JSONObject buildModifyPhoneParams(String... params) {
		
		// do/while(false) acts as a breakable block: a missing session, request, basic info or
		// common-params object breaks out to return null without sending anything.
		do {
			if (paySession == null) {
				break;
			}
			PayRequest payRequest = paySession.getPayRequest();
			BindCardData bindCardData = paySession.getBasicInfo();
			if (payRequest == null || bindCardData == null) {
				break;
			}

			// Callers must pass at least two strings, the agreement number first and the
			// verification code second.
			String no_agree = params[0];
			String verify_code = params[1];
			JSONObject jsonObject = PaymentRequestClient.buildCommonParams(
					context, payRequest);
			if (jsonObject == null) {
				break;
			}
			try {
				jsonObject.put("oid_userno", bindCardData.oidUserNo);
				jsonObject.put("token", bindCardData.token);
				jsonObject.put("verify_code", verify_code);
				jsonObject.put("no_agree", no_agree);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return PaymentRequestClient.requestWithRetry(context, jsonObject,
					payRequest, com.zenbevio.secure.g.n.TRANS_VERIFYCODE_MODIY_PHONE_NUM);
		} while (false);
		return null;
	}

	@Override
	public void onResult(JSONObject result) {

	}
}
