// Stand-in for Huawei HMS ScanKit: the live camera scan view; with no camera engine it is a plain, empty view, and a camera frame handed to it is decoded like a still picture.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private OnResultCallback resultCallback;

    private RemoteView(Activity context) {
        super(context);
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    /** The camera's place: a frame whose picture holds a code hands the decoded code to the result callback. */
    public void onFrame(Bitmap frame) {
        HmsScan[] found = ScanUtil.decodeWithBitmap(getContext(), frame, null);
        if (found.length > 0 && resultCallback != null) {
            resultCallback.onResult(found);
        }
    }

    /** No torch, so the callback is never called. */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
