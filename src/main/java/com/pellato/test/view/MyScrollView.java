/*
 * A ScrollView that logs each action passing through onInterceptTouchEvent and otherwise leaves
 * scrolling, key and touch handling to ScrollView. Each constructor reads the scaled touch slop
 * from ViewConfiguration, and a ZoomControl can be set through setScaleZoomListener.
 */
package com.pellato.test.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import unnamed.ZoomControl;

public class MyScrollView extends ScrollView {
    private double lastDistance = 0;
    private int touchSlop = 0;
    private ZoomControl scaleZoomListener;

    public void setScaleZoomListener(ZoomControl scaleZoomListener) {
        this.scaleZoomListener = scaleZoomListener;
    }

    public MyScrollView(Context context) {
        super(context);
        // Platform distance, in pixels, that a touch may move before it counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // getActionMasked() is the low byte of getAction(), so the AND gives the masked action,
        // and pointer down and up events match their cases whatever the pointer index.
        switch (action & ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("MyScrollView", "ACTION_DOWN" + action);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                Log.e("MyScrollView", "ACTION_POINTER_UP" + action);
                break;
            case MotionEvent.ACTION_UP:
                Log.e("MyScrollView", "ACTION_UP" + action);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("MyScrollView", "ACTION_MOVE" + action);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e("MyScrollView", "ACTION_POINTER_DOWN" + action);
                break;
        }
        // Each branch only logs, so the decision to intercept is always ScrollView's own.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
