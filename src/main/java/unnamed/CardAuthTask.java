package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.SignCardMode;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CardAuthTask extends BaseNetCallback {
    private Context context2;
    protected PayInfoHolder session;

    private PayRequest payRequest;
    private BankItem bankItem;

    public CardAuthTask(Context context, PayInfoHolder session, String progressText) {
        super(context, progressText);
        this.context2 = context;

        this.session = session;
        this.payRequest = session.getPayRequest();
    }

    public CardAuthTask(Context context, PayInfoHolder session, String progressText,
                        BankItem bankItem) {
        super(context, progressText);
        this.context2 = context;

        this.session = session;
        this.payRequest = session.getPayRequest();
        if (bankItem != null) {
            this.bankItem = bankItem;
        }
    }

    @Override
    protected Object doInBackground(Object... objects) {
        // The cast works only when the runtime array is a String[]; an Object[] holding strings
        // throws ClassCastException.
        return buildAuthRequest((String[]) objects);
    }

    /**
     * Needs at least five entries, read in the fixed order below; fewer entries throw
     * ArrayIndexOutOfBoundsException before any request is built.
     */
    protected JSONObject buildAuthRequest(String... parames) {

        String verifyCode = parames[0];
        String bindMob = parames[1];
        String validate = parames[2];
        String cvv2 = parames[3];
        String oidUserNo = parames[4];
        // 鉴权信息
        SignCardMode mSignCardMode = session.getmSignCardMode();
        // The common parameters object is the base that every field below is added onto, so those
        // keys are added after whatever it already holds.
        JSONObject jsonPayer = PaymentRequestClient.buildCommonParams(context2, payRequest);
        try {
            jsonPayer.put("oid_userno", oidUserNo);
            jsonPayer.put("verify_code", verifyCode);
            jsonPayer.put("bind_mob", bindMob);
            jsonPayer.put("validate", validate);
            jsonPayer.put("cvv2", cvv2);

            // 鉴权信息
            jsonPayer.put("token", mSignCardMode.token);

            // When no bank item was given, the card and identity fields are left out entirely
            // rather than sent empty.
            if (bankItem != null) {
                jsonPayer.put("card_no", bankItem.o00o0O);
                jsonPayer.put("cardtype", bankItem.Ooooooo);
                jsonPayer.put("id_type", bankItem.o00ooo);
                jsonPayer.put("id_no", bankItem.oo000o);
                jsonPayer.put("acct_name", bankItem.o00oO0o);
                jsonPayer.put("bankcode", bankItem.o0OoOo0);
            }
        } catch (JSONException e) {
            // A JSONException is only logged, so the request is still sent with the fields added
            // before the failure.
            e.printStackTrace();
        }
        // The returned object becomes the doInBackground result that the base callback later hands
        // to onResult or showError.
        JSONObject jsonRet = PaymentRequestClient.requestWithRetry(context2, jsonPayer, payRequest,
                com.zenbevio.secure.g.n.TRANS_CARDAUTHSIGN);

        return jsonRet;
    }

    @Override
    public void onResult(JSONObject jsonObj) {
    }

    @Override
    public void showError(JSONObject jsonObj, String retCode, String retMsg) {

        // codes ending in 888888 are handed to onBypassed instead of the normal error handling
        if (retCode.endsWith("888888")) {
            onBypassed();
        } else {
            // 处理特殊字段binary_help
            String binaryHelp = jsonObj.optString("binary_help", "");
            // indexOf matches a "1" anywhere, so both "1" and "0010" trigger the hook, while a
            // missing field defaults to "" and does not.
            if (binaryHelp.indexOf("1") >= 0) {
                handleBinaryHelp(jsonObj);
            }
            // Base error handling still runs after handleBinaryHelp, so the hook adds to the
            // normal error display and does not replace it.
            super.showError(jsonObj, retCode, retMsg);
        }
    }

    /**
     * Empty by default; subclasses override it to react to the binary_help field.
     */
    public void handleBinaryHelp(JSONObject jsonObj) {

    }

    /**
     * Required of every subclass; called instead of the base error handling for the matching
     * return codes.
     */
    public abstract void onBypassed();

}
