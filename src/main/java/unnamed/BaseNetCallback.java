/*
 * Serves as a base for request callbacks: it shows an optional progress dialog, then routes the
 * JSON reply to onResult or showError. OooO0oo shows a ProgressDialog only when the message set by
 * a constructor is not blank. OooO0Oo casts the reply to JSONObject and hands it to
 * handleResponse, which closes the dialog first. A reply whose ret_code equals the o field of
 * o.SUCCESS, o.SUCCESS_API or o.SUCCESS_SEND_SMS goes to onResult. Any other code, or a null
 * reply, goes to showError, which by default shows the message as a centered toast.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.zenbevio.secure.g.c;
import com.zenbevio.secure.g.o;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 功能说明：服务器请求接口报文实现类
 *
 */
abstract public class BaseNetCallback extends c {

    private Dialog progressDialog;
    String message = "";
    protected Context context;

    public BaseNetCallback(Context context) {
        this.context = context;
    }

    public BaseNetCallback(Context context, int messageId) {

        this.context = context;
        // A zero messageId leaves message empty, so no progress dialog is shown.
        if (messageId != 0) {
            this.message = context.getString(messageId);
        }
    }

    public BaseNetCallback(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public abstract void onResult(JSONObject response);

    @Override
    protected void OooO0Oo(Object response) {
        handleResponse((JSONObject) response);
    }

    @Override
    protected void OooO0oo() {
        super.OooO0oo();
        if (!UiHelper.isBlank(message)) {
            try {
                // Any failure to show the dialog is ignored, and the request goes on without one.
                progressDialog = ProgressDialog.show(context, "", message);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void OooOO0() {
        super.OooOO0();
    }

    protected void mergeParams(JSONObject baseParams, JSONObject params) {
        if (params != null) {
            Iterator<String> it = params.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    // Each value is read as a string and copied only when non-empty, so empty
                    // values in params never overwrite baseParams. A null params adds nothing.
                    putIfNotEmpty(baseParams, key, params.optString(key, ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void handleResponse(JSONObject response) {
        super.OooO0Oo(response);
        if (progressDialog != null) {
            progressDialog.hide();
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
        }
        if (response != null) {
            String retCode = response.optString("ret_code", "");
            String retMsg = response.optString("ret_msg", "");

            if (o.SUCCESS.o.equals(retCode) || o.SUCCESS_API.o.equals(retCode)
                    || o.SUCCESS_SEND_SMS.o.equals(retCode)) {
                onResult(response);
            } else {
                showError(response, retCode, retMsg);
            }
        } else {
            try {
                // A null reply becomes a synthetic LE9001 error, and showError gets a fixed
                // message instead of that JSON's ret_msg.
                JSONObject errResponse = new JSONObject("{'ret_code':'LE9001','ret_msg':'请求接口报文返回异常'}");
                showError(errResponse, errResponse.optString("ret_code"), "请求返回为空，请联系开发");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    protected JSONObject buildErrorResponse() {

        o result = o.SYSTEM_ERROR;
        // Builds the error JSON from the o and p fields of o.SYSTEM_ERROR and parses it with
        // PaymentRequestClient.parseJson.
        String error = "{'ret_code':'" + result.o + "','ret_msg':'" + result.p + "'}";
        JSONObject resultJson = PaymentRequestClient.parseJson(error);
        return resultJson;
    }

    protected void putIfNotEmpty(JSONObject params, String key, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * Subclasses can override this to react to failures. retMsg is the server's ret_msg, or the
     * fixed text when the reply was null.
     */
    public void showError(JSONObject response, String retCode, String retMsg) {
        UiHelper.showCenteredToast(context, retMsg, 0);
    }
}
