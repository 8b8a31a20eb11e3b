/*
 * Opens a WeChat customer service chat through the WeChat open SDK, passing the service id as
 * corpId and the link as url.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatServiceLauncher {

    public static void startWeChatServer(Context context, String weChatServiceId, String weChatServiceLink) {
        String appid = "YOUR_WECHAT_APP_ID";
        IWXAPI api = null;
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, appid);
        // The request is sent only when the client's supported API level reaches this threshold;
        // otherwise nothing happens.
        if (api.getWXAppSupportAPI()
                >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = weChatServiceId;
            req.url = weChatServiceLink;
            api.sendReq(req);//调用sdk客服api
        }
    }
}
