/*
 * A WebView that, on each overscroll report, lets the parent view intercept touches only once
 * scrolling has hit an edge, so an enclosing view can take over the swipe.
 */
package com.pellato.test.ui.tabs.home.work;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import unnamed.Logger3;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollWebView extends WebView {

    public ScrollWebView(@NonNull Context context) {
        super(context);
    }

    public ScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // Runs after the superclass call. The flag below ORs both clamp flags, so clampedX=true
        // with clampedY=false still lets the parent intercept.
        Logger3.dTag("maiosdaosd", scrollX + "------" + scrollY + "------" + clampedX + "------" + clampedY);
        // 横向或纵向拖动到头时允许父控件拦截事件，否则由WebView处理
        requestDisallowInterceptTouchEvent(!(clampedX | clampedY));
    }
}
