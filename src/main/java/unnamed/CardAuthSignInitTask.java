/*
 * Background task that builds and sends a card-authorisation signing initialisation request from a
 * PayRequest, then maps the JSON reply into a SignCardMode. doInBackground merges the common
 * request fields, each key of the pay order and the pay_product flag into one JSONObject and hands
 * it to PaymentRequestClient.requestWithRetry. onResult reads the reply and passes the filled
 * SignCardMode to onCardModeReady, which does nothing unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.SignCardMode;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CardAuthSignInitTask extends BaseNetCallback
{
	private PayRequest payRequest;

	public CardAuthSignInitTask(Context context, PayRequest item, String toast)
	{
		super(context, toast);
		// Sets the inherited context field that the request builders below read.
		this.context = context;
		this.payRequest = item;
	}

	@Override
	protected Object doInBackground(Object[] params)
	{
		// The argument array must really be a String[], or the cast throws ClassCastException.
		return buildSignInitParams((String[]) params);
	}

	protected JSONObject buildSignInitParams(String... params)
	{

		JSONObject jsonObject = PaymentRequestClient.buildCommonParams(context, payRequest);
		
		try
		{
			JSONObject json_pay_order = payRequest.mPayOrder;
			if (null != json_pay_order)
			{
				// Each pay-order value is read as a string, with "" for a missing key, and goes
				// through putIfNotEmpty.
				Iterator<String> it = json_pay_order.keys();
				while (it.hasNext())
				{
					String key = (String) it.next();
					String value = json_pay_order.optString(key, "");
					putIfNotEmpty(jsonObject, key, value);
				}
			}
			putIfNotEmpty(jsonObject, "flag_pay_product", payRequest.pay_product);
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return PaymentRequestClient.requestWithRetry(context, jsonObject, payRequest,
			com.zenbevio.secure.g.n.TRANS_CARDAUTHSIGN_INIT);
	}

	public void onCardModeReady(SignCardMode cardMode)
	{

	}

	@Override
	public void onResult(JSONObject result)
	{
		SignCardMode cardMode = new SignCardMode();
		// Absent reply fields become "" rather than null for every string field below.
		cardMode.ret_code = result.optString("ret_code", "");
		cardMode.ret_msg = result.optString("ret_msg", "");
		cardMode.transcode = result.optString("transcode", "");
		cardMode.token = result.optString("token", "");
		cardMode.oid_userno = result.optString("oid_userno", "");
		cardMode.name_trader = result.optString("name_trader", "");
		cardMode.bank_para = result.optString("bank_para", "");
		cardMode.bankcode = result.optString("bankcode", "");
		cardMode.bankname = result.optString("bankname", "");
		cardMode.cardtype = result.optString("cardtype", "");
		cardMode.cardlength = result.optString("cardlength", "");
		cardMode.bankmemo = result.optString("bankmemo", "");
		cardMode.service_phone = result.optString("service_phone", "");
		// idtype_list arrives as a JSON object encoded inside a string; it is parsed only when not
		// blank, and a parse failure is printed and leaves the map unparsed.
		String idtype_list_str = result.optString("idtype_list", "");
		JSONObject json_idtype_list = null;
		try
		{
			if (!UiHelper.isBlank(idtype_list_str))
			{
				json_idtype_list = new JSONObject(idtype_list_str);
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		if (json_idtype_list != null)
		{
			HashMap<String, String> idtype = new HashMap<String, String>();
			Iterator<String> it = json_idtype_list.keys();
			while (it.hasNext())
			{
				String key = (String) it.next();
				String value = json_idtype_list.optString(key, "");
				idtype.put(key, value);
			}
			// When the list is blank or unparseable, this assignment is skipped and idtype_list
			// keeps whatever SignCardMode's constructor left there.
			cardMode.idtype_list = idtype;
		}
		onCardModeReady(cardMode);
	}
}
