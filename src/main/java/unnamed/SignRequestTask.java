/*
 * Builds and sends the request identified by TRANS_SIGNSPASSWD_SET in the background. It starts
 * from the shared parameters for the session's payment request. To these it adds the caller's two
 * strings and the session's user number and token. The finished request is passed to the retrying
 * client, whose returned JSON becomes the task result.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于交易密码设置传输异步任务的类 .
 */
public class SignRequestTask extends PayResultHandler2 {
    /**
     * 构造方法
     *
     * @param ctx      上下文对象
     * @param payCongfig 支付请求参数
     */
    public SignRequestTask(Context ctx, PayInfoHolder payCongfig, String initOkFlag) {
        super(ctx, payCongfig, initOkFlag);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast needs an actual String[] holding at least two elements. Any other array type
        // throws ClassCastException.
        return buildRequestJson((String[]) params);
    }

    /**
     * 创建设置交易密码的请求Json
     *
     * @param params <p>
     *               <strong>params[0]: signs<br>
     *               params[1]: short_idcard</strong>
     * @return 返回设置交易密码传输请求的JSON对象
     */
    protected JSONObject buildRequestJson(final String... params) {

        final String signs = params[0];
        final String short_idcard = params[1];
        final BindCardData bindCardData = this.paySession.getBasicInfo();
        final PayRequest payRequest = paySession.getPayRequest();
        // The common fields come first, and the four keys below are added to the same object.
        final JSONObject json = PaymentRequestClient.buildCommonParams(context, payRequest);

        // The keys are non-null literals and the values are strings, so put has no reason to throw
        // here.
        try {
            json.put("signs", signs);
            json.put("short_idcard", short_idcard);
            json.put("oid_userno", bindCardData.oidUserNo);
            json.put("token", bindCardData.token);
        } catch (JSONException ignore) {
        }

        return PaymentRequestClient.requestWithRetry(context, json, payRequest, com.zenbevio.secure.g.n.TRANS_SIGNSPASSWD_SET);
    }

    @Override
    public void onResult(JSONObject resp) {

    }
}
