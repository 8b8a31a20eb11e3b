/*
 * Runs a WAP payment that hands off to the bank app through BankABCCaller when isApp reports it
 * available, and otherwise shows the pay URL in the web view. In the app path handleResult marks
 * the payment finished; getPayResult returns null until then, and afterwards turns the query
 * string left in PayReturnActivity.o0OoOo0 into a PayResult.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.example.caller.BankABCCaller;
import com.zenbevio.secure.activity.PayReturnActivity;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

public class BankAbcPayment extends WapPayBase {

    public BankAbcPayment(Context context, String orderInfo) {
        super(context, orderInfo);
    }

    /**
     * 解析url的查询参数，获得token
     */
    private String extractToken(String url, JSONObject payInfo) {
         // The text after the first '?' is split into parameters and the value of the last one
         // containing "TOKEN" is kept. Example: "pay?a=1&TOKEN=xy" gives "xy"; with no such
         // parameter the result is empty.
         String query = url.substring(url.indexOf("?") + 1);
         String[] params = query.split("&");
         String token = "";
 
         for(String element: params) {
             if(element.contains("TOKEN")) {
                 token = element.split("=")[1];
             }
         }
 
         return token;
     }

    @Override
    public PayResult getPayResult() {
        if(!this.finished) {
            return null;
        } else {
            String returnData = PayReturnActivity.o0OoOo0;
            if(returnData != null) {
                JSONObject params = CommonUtils.parseQueryString(returnData);
                // An absent or empty status gives null; "0000" maps to success, "9999" to a cancel
                // by the user and any other value to a failure.
                String status = params.optString("STT", "");
                if(status.equals("")) {
                    return null;
                } else if(status.equals("0000")) {
                    return new PayResult("{\'ret_code\':\'LE0000\',\'ret_msg\':\'交易成功!\'}");
                } else if(status.equals("9999")) {
                    return new PayResult("{\'ret_code\':\'LE0001\',\'ret_msg\':\'用户中途取消支付操作\'}");
                } else {
                    return new PayResult("{\'ret_code\':\'LE1001\',\'ret_msg\':\'支付处理失败!\'}");
                }
            } else {
                // No return data is reported as a cancel by the user.
                return new PayResult("{\'ret_code\':\'LE0001\',\'ret_msg\':\'用户中途取消支付操作\'}");
            }
        }
    }

    /*
    * 检查是否引入了农行支付模块
     */
    @Override
    public boolean needsLoading() {
        boolean found;
        try {
            // Class.forName throws ClassNotFoundException when the class is absent, which is
            // logged and reported as false.
            Class.forName("com.example.caller.BankABCCaller");
            found = true;
        } catch (ClassNotFoundException e) {
            Log.d("MobileABC", "checkEnv: AbcJar Not Found");
            found = false;
        }

        return found;
    }

    @Override
    public void handleResult(JSONObject payResult, String wapPayUrl, JSONObject payInfo) {
        super.handleResult(payResult, wapPayUrl, payInfo);
        String packageName = this.activity.getPackageName();
        if(isApp()) {
            String token = this.extractToken(wapPayUrl, payInfo);
            // The package name and the return activity's class name are passed along with the
            // token so the bank app can send its result back to this app.
            BankABCCaller.startBankABC(this.activity, packageName, "com.zenbevio.secure.activity.PayReturnActivity", "pay", token);
            this.finished = true;
        } else {
            this.activity.setContentView(this.webView);
            this.webView.loadUrl(wapPayUrl);
        }

	}

    @Override
    public boolean isApp() {
        return BankABCCaller.isBankABCAvaiable(this.activity);
    }
 
}
