// Stand-in for Tencent Chat UIKit/IM SDK: told when a PhotoView's display matrix changes.
package com.tencent.qcloud.tuikit.tuichat.component.photoview.listener;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
