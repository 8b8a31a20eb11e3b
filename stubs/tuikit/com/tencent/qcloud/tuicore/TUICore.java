// Stand-in for Tencent Chat UIKit/IM SDK: UIKit page and service routing; the chat pages and the calling service are not part of this stand-in, so calls are logged.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";

    public static void startActivity(String activityName, Bundle param) {
        Log.w(TAG, "no page " + activityName + " " + param);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Log.w(TAG, "no service " + serviceName + "." + method);
        return null;
    }
}
