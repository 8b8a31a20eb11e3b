/*
 * Drives a bank pay SDK. handleResult builds a PayReq from fields of the payInfo JSON and sends it
 * through an API object that getApi creates lazily. It then sets finished when the pay app package
 * is found, or inWap otherwise. getPayResult reads those flags and the error and response slots
 * that PayResultHandler keeps in static fields, and maps them to result codes, so it is meant to
 * be called after handleResult. onCancel releases the API. needsLoading checks by reflection
 * whether the SDK is present.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.icbc.icbcfactory.ICBCPAPIFactory;
import com.icbc.pay.PayResultHandler;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.constants.Constants;
import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;
import com.icbc.paysdk.services.ICBCLaunchAppServices;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

public class IcbcPayPlugin extends WapPayBase {
    private ICBCPAPIFactory factory;
    private ICBCAPI api;
    /**
     * Set when the request is taken to continue in a WAP page rather than the pay app;
     * getPayResult reports that case with its own code.
     */
    private boolean inWap = false;

    public IcbcPayPlugin(Context activity, String info) {
        super(activity, info);
    }

    private ICBCAPI getApi() {
        // factory is the marker for creation. After onCancel nulls it, the next call builds a
        // fresh API and sets the SDK's static host constants again.
        if (factory == null) {
            factory = new ICBCPAPIFactory();
            api = factory.createICBCAPI(activity);
            Constants.PAY_LIST_IP = "https://b2c.icbc.com.cn";
            Constants.Start_B2C_IP = "https://mywap2.icbc.com.cn";
        }
        return api;
    }

    @Override
    public void handleResult(JSONObject order, String payInfoName, JSONObject payInfo) {
        super.handleResult(order, payInfoName, payInfo);

        // Clears both flags and the shared static error and response slots first, so getPayResult
        // cannot pick up a previous payment's outcome.
        finished = false;
        inWap = false;
        PayResultHandler.o0OoOo0 = null;
        PayResultHandler.Ooooooo = null;
        PayReq req = new PayReq();
        req.setInterfaceName(payInfo.optString("interfaceName"));
        req.setInterfaceVersion(payInfo.optString("interfaceVersion"));
        req.setTranData(payInfo.optString("tranData"));
        req.setMerSignMsg(payInfo.optString("merSignMsg"));
        req.setMerCert(payInfo.optString("merCert"));

        ICBCAPI api = getApi();
        api.sendReq(activity, req);
        // If the pay app is installed, the request counts as finished once sent. Otherwise it
        // counts as continuing in WAP.
        if(isApp()){
            finished = true;
        }else{
            inWap = true;
        }
    }

    @Override
    public boolean isApp() {
        String packageName = null;
        try {
            // Any exception from the lookup leaves packageName null, so a failed lookup counts as
            // the app being absent.
            packageName = (new ICBCLaunchAppServices()).getPayPackageName(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName!=null;
    }

    @Override
    public PayResult getPayResult() {
        // Returns null while neither flag is set, that is, before handleResult has sent a request.
        if(!this.finished && !inWap){
            return null;
        }
        if(inWap){
            return new PayResult("{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}");
        }
        ReqErr err = PayResultHandler.o0OoOo0;
        PayResp resp = PayResultHandler.Ooooooo;
        // With neither slot filled, nothing was stored back, and this is reported as a user cancel
        // (LE0001). An error slot takes precedence over a response.
        if(err == null && resp == null) {
            return new PayResult("{'ret_code':'LE0001','ret_msg':'用户中途取消支付操作'}");
        }else if(err != null) {
            return new PayResult("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
        }else if(resp!=null){
            String tranCode = resp.getTranCode();
            // Transaction code "1" maps to success and "4" to cancel. Any other code falls through
            // to the generic failure below.
            if(tranCode.equals("1")) {
                return new PayResult("{'ret_code':'LE0000','ret_msg':'交易成功!'}");
            }else if(tranCode.equals("4")) {
                return new PayResult("{'ret_code':'LE0001','ret_msg':'用户中途取消支付操作'}");
            }
        }
        return new PayResult("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // Releases the SDK only if it was created, and nulls the factory so the next getApi builds
        // it again.
        if(factory!=null){
            factory.releaseICBCAPI(activity);
            factory = null;
        }
    }

    @Override
    public boolean needsLoading() {
        // Stays true when the SDK class resolves. A missing class is logged and reported as false.
        boolean result = true;
        try {
            Class.forName("com.icbc.icbcfactory.ICBCPAPIFactory");
        }catch (ClassNotFoundException e){
            result = false;
            Log.d("MobileICBC", "checkEnv: ICBCJar Not Found");
        }
        return result;
    }
}
