// Stand-in for the LianLian pay SDK entry: no payment is made; the result is "cancelled by the user" (ret_code 1006) unless a test sets another unpaid code.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurePayer {
    public static final String RET_CODE_CANCELLED = "1006";
    public static String retCode = RET_CODE_CANCELLED;

    public void pay(String orderJson, Handler handler, int what, Activity activity, boolean isTestMode) {
        JSONObject result = new JSONObject();
        try {
            result.put("ret_code", retCode);
            result.put("ret_msg", "payment cancelled");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Message message = handler.obtainMessage(what, result.toString());
        handler.sendMessage(message);
    }
}
