/*
 * Card-authentication task tied to a SignCardFragment. Binary-help text from a response is
 * forwarded to that fragment. When a result arrives and a signature was supplied, a fixed set of
 * response fields is copied into a new JSON object and stored on the session as a PayResult.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

class SignCardAuthTask extends CardAuthTask {
    final SignCardFragment owner;
    final String signature;

    SignCardAuthTask(SignCardFragment fragment, Context context, PayInfoHolder infoHolder, String cardNumber, String cardSignature) {
        super(context, infoHolder, cardNumber);
        this.owner = fragment;
        this.signature = cardSignature;
    }

    @Override
    public void handleBinaryHelp(JSONObject bundle) {
        // The fragment receives the "binary_help" value, or "" when the key is absent.
        SignCardFragment.access$12200(this.owner, bundle.optString("binary_help", ""));
    }

    @Override
    public void onBypassed() {
    }

    @Override
    public void onResult(JSONObject response) {
        // An empty signature skips the whole block, so no PayResult is set on the session.
        if (this.signature.length() > 0) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("ret_code", response.optString("ret_code", ""));
                jSONObject.put("ret_msg", response.optString("ret_msg", ""));
                // partner_sign_type and partner_sign are renamed to sign_type and sign in the
                // output object.
                jSONObject.put("sign_type", response.optString("partner_sign_type", ""));
                jSONObject.put("sign", response.optString("partner_sign", ""));
                jSONObject.put("oid_partner", response.optString("oid_partner", ""));
                jSONObject.put("user_id", response.optString("user_id", ""));
                jSONObject.put("result_sign", response.optString("result_sign", ""));
                // repayment_no is copied only when present. Every other field is written even when
                // absent, as "".
                if (response.has("repayment_no")) {
                    jSONObject.put("repayment_no", response.optString("repayment_no", ""));
                }
                jSONObject.put("no_agree", response.optString("no_agree", ""));

            } catch (JSONException e) {
                // When a put fails, the trace is printed and the partly filled object is still
                // wrapped and stored below.
                e.printStackTrace();
            }

            PayResult payResult = new PayResult(jSONObject.toString());
            this.session.setPayResult(payResult);
        }
    }

    @Override
    public void showError(JSONObject bundle, String str, String str2) {
        super.showError(bundle, str, str2);
    }
}
