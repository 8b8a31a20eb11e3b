/*
 * Handles payment responses on top of BaseNetCallback. A non-empty token in a response is copied
 * into the payment session's basic info before the normal handling runs. Certain error codes are
 * recorded as a PayResult on the session instead of going to the inherited error display.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

/**
 * 支付回调处理<BR>
 */
public abstract class PayResultHandler2 extends BaseNetCallback {
	protected PayInfoHolder paySession = null;
	
	public PayResultHandler2(Context context) {
		super(context);
	}
	
	public PayResultHandler2(Context context,
			PayInfoHolder paySession,
			int showLoadingModel) {
		super(context, showLoadingModel);
		this.paySession = paySession;
	}
	
	public PayResultHandler2(Context context,
			PayInfoHolder paySession,
			String message) {
		super(context, message);
		this.paySession = paySession;
	}
	
	@Override
	protected void OooO0Oo(Object response) {
		handleResponse((JSONObject) response);
	}
	
	/**
	 * 应答处理<BR>
	 * 
	 * @param response
	 */
	@Override
	protected void handleResponse(JSONObject response) {
		if (null != response) {
			String newToken = response.optString("token", "");
			// The token is replaced only when it is non-empty and both the session and its basic
			// info exist. The base handling then runs in every case, including for a null
			// response.
			if (!TextUtils.isEmpty(newToken) &&
					null != paySession &&
					null != paySession.getBasicInfo()) {
				// 交易的时候，更新token
				paySession.getBasicInfo().token = newToken;
			}
		}
		super.handleResponse(response);
	}
	
	@Override
	public void showError(JSONObject response,
			String retCode,
			String retMsg) {
		// For the timeout code, and for 700312 or 700314, the result is stored on the session and
		// super.showError is not called, so the inherited error display is skipped. Without a
		// session, these codes produce no visible effect.
		if (com.zenbevio.secure.g.o.PAY_TIMEOUT.o.equals(retCode)) {
			// 此处统一处理为{ret_code:’1002’，ret_msg:’支付服务超时，请重新支付’}
			if (null != paySession) {
				paySession.setPayResult(new PayResult(
						"{'ret_code':'1002','ret_msg':'支付服务超时，请重新支付'}"));
			}
		} else if ("700312".equals(retCode) ||
			"700314".equals(retCode)) {
			// 700312, 700314
			if (null != paySession) {
				paySession.setPayResult(new PayResult(response.toString()));
			}
		}
		else {
			super.showError(response, retCode, retMsg);
		}
	}
}
