/*
 * Callback for a bank-card payment task. When a partner sign was supplied, onResult repacks the
 * server reply into a PayResult and stores it on the session. showError sends each failure to one
 * of three places: the empty bypass handler, the fragment's help flags, or the fragment's error
 * dialog.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

class PayCallback extends CardAuthTask {
    /**
     * Only a non-empty value turns on result storage in onResult.
     */
    final String partnerSign;
    final BankCardFragment fragment;

    PayCallback(BankCardFragment fragment, Context context, PayInfoHolder session, String successHint, BankItem bankItem, String partnerSign) {
        super(context, session, successHint, bankItem);
        this.fragment = fragment;
        this.partnerSign = partnerSign;
    }

    @Override
    public void onBypassed() {
    }

    @Override
    public void handleBinaryHelp(JSONObject result) {
        this.fragment.applyHelpFlags(result.optString("binary_help", ""));
    }

    @Override
    public void onResult(JSONObject result) {
        // Two partner fields are renamed: partner_sign_type becomes sign_type and partner_sign
        // becomes sign. Keys that are absent become empty strings. When partnerSign is empty,
        // nothing is stored.
        if (this.partnerSign.length() > 0) {
            JSONObject json = new JSONObject();
            try {
                json.put("ret_code", result.optString("ret_code", ""));
                json.put("ret_msg", result.optString("ret_msg", ""));
                json.put("sign_type", result.optString("partner_sign_type", ""));
                json.put("sign", result.optString("partner_sign", ""));
                json.put("oid_partner", result.optString("oid_partner", ""));
                json.put("user_id", result.optString("user_id", ""));
                json.put("result_sign", result.optString("result_sign", ""));
                json.put("no_agree", result.optString("no_agree", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.session.setPayResult(new PayResult(json.toString()));
        }
    }

    @Override
    public void showError(JSONObject result, String retCode, String msg) {
        // Example: the code "1888888" takes the bypass. Otherwise a binary_help value holding a
        // '1' anywhere, such as "00001", applies the help flags and skips the dialog.
        if (retCode.endsWith("888888")) {
            onBypassed();
        } else {
            if (result.optString("binary_help", "").indexOf("1") >= 0) {
                handleBinaryHelp(result);
                return;
            }
            this.fragment.showErrorDialog(result);
        }
    }
}
