// Stand-in for the NetEase Yidun base SDK's HTTP helper: the Yidun service cannot be reached, so every request reports an error.
package com.netease.nis.basesdk;

import java.util.Map;

public class HttpUtil {
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    public interface ResponseCallBack {
        void onError(int code, String message);

        void onSuccess(String response);
    }

    public static void doPostRequestByForm(String url, Map<String, String> params, Map<String, String> headers, ResponseCallBack callBack) {
        callBack.onError(ERROR_SERVICE_UNAVAILABLE, "Yidun service is not available");
    }
}
