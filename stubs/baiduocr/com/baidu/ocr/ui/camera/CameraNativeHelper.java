// Stand-in for Baidu OCR: the native ID-card camera quality check is not available; init reports that.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public static final int NATIVE_UNAVAILABLE = -1;

    public interface CameraNativeInitCallbacks {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallbacks callbacks) {
        if (callbacks != null) {
            callbacks.onError(NATIVE_UNAVAILABLE, new UnsupportedOperationException("OCR camera natives are not available"));
        }
    }

    public static void release() {
    }
}
