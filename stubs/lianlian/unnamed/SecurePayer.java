// Stand-in for the LianLian pay SDK entry: no payment is made; the result is always "cancelled by the user" (ret_code 1006).
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurePayer {
    public static final String RET_CODE_CANCELLED = "1006";

    public void pay(String orderJson, Handler handler, int what, Activity activity, boolean isTestMode) {
        JSONObject result = new JSONObject();
        try {
            result.put("ret_code", RET_CODE_CANCELLED);
            result.put("ret_msg", "payment cancelled");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Message message = handler.obtainMessage(what, result.toString());
        handler.sendMessage(message);
    }
}
