// Stand-in for Tencent Chat UIKit/IM SDK: chat module logging.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
