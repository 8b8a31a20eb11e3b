// Stand-in for Tencent Chat UIKit/IM SDK: told of a one-finger fling on a PhotoView.
package com.tencent.qcloud.tuikit.tuichat.component.photoview.listener;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
