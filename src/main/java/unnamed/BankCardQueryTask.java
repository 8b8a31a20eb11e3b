/*
 * Looks up the bank cards that match a card number in a background task and passes the parsed list
 * to a subclass. doInBackground hands its String arguments to buildQueryParams, which returns
 * either the response cached in this instance for that card number or the result of a new
 * card-number check request. onResult turns the response's cardList into BankItem objects, caches
 * the raw response and calls onCardsParsed. buildQueryParams sets cardNumber, and onResult reads
 * it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BankCardQueryTask extends PayResultHandler2 {
    /**
     * Empty until buildQueryParams runs; onResult then uses it as the cache key and passes it to
     * onCardsParsed.
     */
    public String cardNumber = "";

    public BankCardQueryTask(Context context, PayInfoHolder payInfoHolder, int messageResId) {
        super(context, payInfoHolder, messageResId);
    }

    public BankCardQueryTask(Context context, PayInfoHolder payInfoHolder,
            String message) {
        super(context, payInfoHolder, message);
    }

    // Card query responses keyed by card number
    private Map cache = new HashMap();

    /**
     * A missing key or a null value both return an empty string, which buildQueryParams treats as
     * a cache miss.
     */
    private String getCachedValue(String key) {
        if (this.cache.get(key) != null) return this.cache.get(key).toString();
        return "";
    }

    private void putCachedValue(String key, String value) {
        this.cache.put(key, value);
    }

    /**
     * args[0] is the card number; args[1], the flag_query value, is read only when no cached
     * response exists. A cached response is returned with its token set to an empty string; if it
     * no longer parses, a new request is made instead.
     */
    protected JSONObject buildQueryParams(String... args) {
        String cardNo = this.cardNumber = args[0];
        String cached = getCachedValue(cardNo);
        if (!TextUtils.isEmpty(cached)) {
            JSONObject cachedJson = null;
            try {
                cachedJson = new JSONObject(cached);
                cachedJson.put("token", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (cachedJson != null) return cachedJson;
        }
        String flagQuery = args[1];
        BindCardData bindCardData = this.paySession.getBasicInfo();
        PayRequest payRequest = this.paySession.getPayRequest();
        JSONObject params = PaymentRequestClient.buildCommonParams(this.context, payRequest);
        // A JSONException from any put stops adding fields, and the request is still sent with the
        // fields added so far.
        try {
            params.put("user_id", payRequest.user_id);
            params.put("oid_userno", bindCardData.idNo);
            params.put("user_login", bindCardData.userName);
            params.put("token", bindCardData.bankCardNo);
            params.put("cardno", this.cardNumber);
            params.put("flag_query", flagQuery);
            if (payRequest.pay_product.equals("3"))
                params.put("pay_type", this.paySession.getPayRequest().mPayOrder.optString("pay_type"));
        } catch (JSONException e) {
        }
        return PaymentRequestClient.requestWithRetry(this.context, params, payRequest, com.zenbevio.secure.g.n.TRANS_CARDNO_CHECK);
    }

    public abstract void onCardsParsed(List cards, boolean certValidated, String cardNumber);

    public abstract void onError();

    @Override
    public void onResult(JSONObject response) {
        // certValidated is true only when flag_cert_vali equals "1", ignoring case; "0" or a
        // missing key gives false.
        boolean notValidated = false;
        // A null response returns without caching anything or calling the subclass.
        if (response == null) return;
        String certFlag = response.optString("flag_cert_vali", "");
        boolean certValidated = notValidated;
        if (UiHelper.isNotEmpty(certFlag)) {
            certValidated = notValidated;
            if (certFlag.equalsIgnoreCase("1")) certValidated = true;
        }
        ArrayList<BankItem> cards = new ArrayList();
        JSONArray cardArray = response.optJSONArray("cardList");
        ArrayList<BankItem> parsedCards = cards;
        // Without a cardList array, the subclass still receives an empty list.
        if (cardArray != null) {
            int count = cardArray.length();
            int i = 0;
            JSONObject cardJson = null;
            while (i < count) {
                try {
                    cardJson = cardArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BankItem bankItem = new BankItem();
                bankItem.o0OoOo0 = cardJson.optString("bankcode", "");
                bankItem.Ooooooo = cardJson.optString("cardtype", "");
                bankItem.OoooooO = cardJson.optString("bankname", "");
                bankItem.o00O0O = cardJson.optString("bank_para", "");
                bankItem.o00oO0O = cardJson.optString("cardlength", "");
                bankItem.o00o0O = cardJson.optString("cardno", "");
                // idtype_list is a JSON object stored as a string, and each of its keys maps to
                // that key's string value. A blank or unparsable value leaves the item's map
                // unassigned.
                String idTypeList = cardJson.optString("idtype_list", "");
                JSONObject idTypes = null;
                if (!UiHelper.isBlank(idTypeList))
                    try {
                        idTypes = new JSONObject(idTypeList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                if (idTypes != null) {
                    HashMap<Object, Object> idTypeMap = new HashMap<Object, Object>();
                    Iterator<String> iterator = idTypes.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        idTypeMap.put(key, idTypes.optString(key, ""));
                    }
                    bankItem.o00Oo0 = idTypeMap;
                }
                cards.add(bankItem);
                i++;
            }
            parsedCards = cards;
        }
        // Once cached, a later query in this instance for the same card number is answered by
        // buildQueryParams without a request.
        putCachedValue(this.cardNumber, response.toString());
        onCardsParsed(parsedCards, certValidated, this.cardNumber);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The params array must be a String[] at runtime, or the cast throws ClassCastException.
        return buildQueryParams((String[]) params);
    }

    @Override
    public void showError(JSONObject response, String retCode,
            String retMsg) {
        // A timeout code replaces the session's pay result, an unsupported-card code shows retMsg
        // as a toast, and every other code goes to onError.
        if (com.zenbevio.secure.g.o.PAY_TIMEOUT.o.equals(retCode)) {
            if (this.paySession != null)
                this.paySession.setPayResult(new PayResult(
                        "{'ret_code':'1002','ret_msg':'支付服务超时，请重新支付'}"));
        } else if (com.zenbevio.secure.g.o.NOT_SUPPORT_BANKCARD.o.equals(retCode)) {
            UiHelper.showCenteredToast(this.context, (CharSequence) retMsg, 0);
        } else {
            onError();
        }
    }
}
