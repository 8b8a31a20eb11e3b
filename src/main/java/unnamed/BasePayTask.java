/*
 * Abstract base for payment network tasks. doInBackground passes its params, as strings, to
 * sendPayRequest. That method builds the body from PaymentRequestClient's basic settings, merges
 * in the order and any extra params, and sends it with retry, passing the listener given to
 * setListener. onResult takes the notify object from the response, wraps it in a PayResult and
 * hands it to the subclass's handleResult.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

/**
 * 网络请求基类
 *
 */
public abstract class BasePayTask extends BaseNetCallback {
    protected PayRequest request;
    private String     tag = BasePayTask.class.toString();

    public BasePayTask(Context context, PayRequest request) {
        super(context);

        this.request = request;
    }
    public BasePayTask(Context context, PayRequest request, String postURL) {
        super(context, postURL);
        this.request = request;
    }

    public abstract void handleResult(PayResult result);

    @Override
    public void onResult(JSONObject data) {
        // 优先取 sign_notify，其次 pay_notify，都没有则用整个响应
        JSONObject jObj = data.optJSONObject("sign_notify");

        if (jObj == null) {
            jObj = data.optJSONObject("pay_notify");
        }

        handleResult(jObj != null ? new PayResult(jObj.toString()) : new PayResult(data.toString()));
    }

    private com.zenbevio.secure.g.n listener;

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast needs the runtime array to be a String[]; any other Object[] throws
        // ClassCastException.
        return sendPayRequest((String[]) params);
    }

    protected JSONObject sendPayRequest(String... otherParams) {
        JSONObject jsonObject = PaymentRequestClient.buildBasicSetting(context, request);
        mergeParams(jsonObject, request.mPayOrder);
        appendParams(jsonObject, otherParams);

        // listener is null unless setListener was called before the task ran.
        return PaymentRequestClient.requestWithRetry(context, jsonObject, request, listener);
    }

    /**
     * Does nothing here; it is the hook where a subclass can add otherParams to the request body.
     */
    protected void appendParams(JSONObject jsonObject, String... params) {


    }

    public void setListener(com.zenbevio.secure.g.n listener) {
        this.listener = listener;
    }

}
