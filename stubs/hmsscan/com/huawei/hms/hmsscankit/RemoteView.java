// Stand-in for Huawei HMS ScanKit: the live camera scan view; with no camera engine it is a plain, empty view that decodes nothing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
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

    /** No camera frames arrive, so the callback is never called. */
    public void setOnResultCallback(OnResultCallback callback) {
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
