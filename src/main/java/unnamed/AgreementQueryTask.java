/*
 * Builds an agreement-list query from the pay request held by a PayInfoHolder, sends it through
 * PaymentRequestClient.requestWithRetry in doInBackground, and returns that client's result.
 * onResult reads the "agreement_list" array of a response into title/URL StringPairs and passes
 * them to the subclass's onAgreementsParsed. The bank code and alternate flag are fixed in the
 * constructor, and the pay request is read from the holder each time doInBackground runs.
 * showError does nothing, so failed responses produce no callback here.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zenbevio.secure.model.PayRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses only supply onAgreementsParsed; request building and response parsing are done here.
 */
public abstract class AgreementQueryTask extends BaseNetCallback {
    private PayInfoHolder payRequestHolder;
    private String bankCode;
    /**
     * Read only when pay_product is "6", where true sends "A" and false sends "B" as
     * flag_pay_product.
     */
    private boolean alternateFlag;

    public AgreementQueryTask(Context context, String label, PayInfoHolder payInfoHolder, String bankCode, boolean alternateFlag) {
        super(context, label);
        this.payRequestHolder = payInfoHolder;
        this.bankCode = bankCode;
        this.alternateFlag = alternateFlag;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // With no holder or no pay request, no request is sent and the background result is null.
        if (this.payRequestHolder == null) {
            return null;
        }
        PayRequest payRequest = this.payRequestHolder.getPayRequest();
        if (payRequest == null) {
            return null;
        }
        JSONObject request = new JSONObject();
        try {
            request.put("api_version", "1.0");
            request.put("bank_code", this.bankCode);
            // pay_product picks the prod_id channel; for any value other than "6" it is also
            // echoed as flag_pay_product.
            if (payRequest.pay_product.equals("6")) {
                request.put("prod_id", com.zenbevio.secure.d.a.PAY_CHNL_REPAYMENT.a());
                request.put("flag_pay_product", this.alternateFlag ? "A" : "B");
            } else if (payRequest.pay_product.equals("7")) {
                request.put("prod_id", com.zenbevio.secure.d.a.PAY_CHNL_FUND.a());
                request.put("flag_pay_product", payRequest.pay_product);
            } else {
                request.put("flag_pay_product", payRequest.pay_product);
                request.put("prod_id", com.zenbevio.secure.d.a.PHONE_CHNL.a());
            }
            request.put("ver_sdk", "3.2.1.3");
            // An empty machineId means "not built yet". It is a digest of the UTF-8 bytes of
            // platform + user_id, or of oid_partner + user_id when platform is empty.
            String machineId = "";
            if (!TextUtils.isEmpty(payRequest.user_id)) {
                try {
                    if (TextUtils.isEmpty(payRequest.platform)) {
                        machineId = new DigestEncoder().encode((payRequest.oid_partner + payRequest.user_id).getBytes("UTF-8"));
                    } else {
                        machineId = new DigestEncoder().encode((payRequest.platform + payRequest.user_id).getBytes("UTF-8"));
                    }
                } catch (UnsupportedEncodingException e) {
                }
            }
            // fall back to the device id when no user based id could be built
            if (TextUtils.isEmpty(machineId)) {
                // Hyphens are stripped, so an id "ab-cd-ef" is sent as "abcdef".
                machineId = DeviceInfo3.getInstance(this.context).getUniqueId().replaceAll("-", "");
            }
            request.put("machine_id", machineId);
            request.put("transcode", "8003");
        } catch (JSONException e) {
            // The request is still sent with whatever fields were put before the failure.
            e.printStackTrace();
        }
        return PaymentRequestClient.requestWithRetry(this.context, request, payRequest, null);
    }

    @Override
    public void onResult(JSONObject response) {
        if (response != null) {
            // Holds one StringPair per array element, in array order; first is the title and
            // second the URL.
            ArrayList agreements = new ArrayList();
            JSONArray agreementArray = response.optJSONArray("agreement_list");
            if (agreementArray != null) {
                int length = agreementArray.length();
                JSONObject item = null;
                for (int i = 0; i < length; i++) {
                    try {
                        item = agreementArray.getJSONObject(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    StringPair stringPair = new StringPair();
                    if (item != null) {
                        // A missing title or URL becomes an empty string, not null.
                        stringPair.first = item.optString("agreement_title", "");
                        stringPair.second = item.optString("agreement_url", "");
                    }
                    agreements.add(stringPair);
                }
            }
            // Also called with an empty list when "agreement_list" is absent; only a null response
            // skips the callback.
            onAgreementsParsed(agreements);
        }
    }

    /**
     * Error responses are ignored, so onAgreementsParsed is not called for them.
     */
    @Override
    public void showError(JSONObject response, String code, String message) {
    }

    /**
     * Receives StringPair items: first holds agreement_title, second holds agreement_url.
     */
    public abstract void onAgreementsParsed(List list);
}
