/*
 * Builds a fund-type query from the held pay request, sends it through PaymentRequestClient with
 * retry, and returns the reply from doInBackground. onResult reads the channel string from a reply
 * and passes it to the subclass's handleChannel, so the subclass decides what each channel means.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资金渠道查询task
 */
public abstract class AbstractPayQueryTask extends BaseNetCallback {
    private PayInfoHolder payInfo;

    public AbstractPayQueryTask(Context context, PayInfoHolder payInfo) {
        super(context);
        this.payInfo = payInfo;
    }

    public abstract void handleChannel(String payChnl);

    @Override
    protected Object doInBackground(Object[] params) {
        // The params are cast to String[] and passed on, but buildFundRequest never reads them.
        return buildFundRequest((String[]) params);
    }

    /**
     * 构造查询类型请求的key-value
     */
    protected JSONObject buildFundRequest(String... params) {
        // A missing holder, a missing request or failed common params all end the query with null
        // and no network call.
        if (payInfo == null)
            return null;

        PayRequest req = payInfo.getPayRequest();
        if (req == null)
            return null;

        JSONObject jsonObj = PaymentRequestClient.buildCommonParams(context, req);

        if (jsonObj == null) {
            return null;
        }

        try {
            jsonObj.put("fund_no", req.fund_no);
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent, without fund_no.
            e.printStackTrace();
        }

        return PaymentRequestClient.requestWithRetry(context, jsonObj, req,
                com.zenbevio.secure.g.n.TRANS_GET_FUND_TYPE);
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        if (jsonObject != null) {
            // A reply without payChnl still reaches handleChannel as an empty string; only a null
            // reply skips it.
            String payChnl = jsonObject.optString("payChnl", "");
            handleChannel(payChnl);
        }
    }
}
