package unnamed;

import android.content.Context;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

public class BankPayTask extends PayResultHandler2 {

	public BankPayTask(Context context) {
		super(context, null, com.zenbevio.secure.ui.UiConstants.OooOOOO.o000Oo0);
		// The context must be a BaseActivity or the cast throws; payState may stay null.
		payState = SessionCache.getSession(((BaseActivity) context).OoooooO);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return buildPayParams((String[]) params);
	}

	/**
	 * params[0] -- bank_code 银行代码; params[1] -- applicationType 接入点类型;
	 * params[2] -- appInformation（可为空）
	 * 
	 */
	protected JSONObject buildPayParams(String... params) {
		// Each missing piece (session, request, basic info, common params) yields null and no
		// request is sent.
		if (null == payState) {
			return null;
		}

		PayRequest req = payState.getPayRequest();
		BindCardData basicInfo = payState.getBasicInfo();
		if (null == req || null == basicInfo) {
			return null;
		}

		// params needs at least three entries even when appInformation is unused.
		String bankCode = params[0];
		String applicationType = params[1];
		String appInformation = params[2];

		JSONObject json = PaymentRequestClient.buildCommonParams(context, req);

		if (json == null) {
			return null;
		}

		try {
			json.put("user_id", req.user_id);
			json.put("oid_userno", basicInfo.idNo);
			json.put("user_login", basicInfo.userName);
			json.put("token", basicInfo.bankCardNo);
			json.put("return_url", req.return_url);

			json.put("bank_code", bankCode);// 银行代码
			json.put("applicationType", applicationType);// 接入点类型
			// appInformation is left out entirely when null or empty.
			if (null != appInformation && appInformation.length() > 0) {
				json.put("appInformation", appInformation);
			}
		} catch (JSONException e) {
			// A put failure is only printed; the request is still sent with the fields added so
			// far.
			e.printStackTrace();
		}
		return PaymentRequestClient.requestWithRetry(context, json, req, com.zenbevio.secure.g.n.TRANS_MOBILE_BANK_PAY);
	}

	@Override
	public void onResult(JSONObject payResult) {
	}

	@Override
	public void showError(JSONObject resp, String retCode, String retMsg) {
		// The whole error response is kept as the pay result.
		payState.setPayResult(new PayResult(resp.toString()));
	}
}
