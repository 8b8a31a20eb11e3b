// Stand-in for EasyFloat: shows a close area at the bottom of the screen while a float is dragged and reports touches over it.
package com.lzf.easyfloat.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.lzf.easyfloat.interfaces.OnTouchRangeListener;
import com.lzf.easyfloat.widget.BaseSwitchView;

/**
 * The close area is a tinted bar in this stub, unlike EasyFloat, whose registerDragClose inflates
 * a close layout passed to it.
 */
public final class DragUtils {
    public static final DragUtils INSTANCE = new DragUtils();
    private static final int CLOSE_AREA_COLOR = 0x99E84F42;

    private Context context;
    private int windowType;
    private WindowManager windowManager;
    private BaseSwitchView closeView;
    private boolean inRange;

    private DragUtils() {
    }

    /**
     * Gives the context and window type the close area is shown with.
     */
    public void attach(Context context, int windowType) {
        this.context = context;
        this.windowType = windowType;
    }

    public void registerDragClose(MotionEvent event, OnTouchRangeListener listener) {
        if (context == null) {
            return;
        }
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int closeHeight = screenHeight / 8;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                showCloseView(closeHeight);
                inRange = event.getRawY() >= screenHeight - closeHeight;
                closeView.setAlpha(inRange ? 1f : 0.6f);
                listener.touchInRange(inRange, closeView);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hideCloseView();
                if (inRange && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    inRange = false;
                    listener.touchUpInRange();
                }
                inRange = false;
                break;
            default:
                break;
        }
    }

    private void showCloseView(int height) {
        if (closeView != null) {
            return;
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        closeView = new BaseSwitchView(context);
        closeView.setBackgroundColor(CLOSE_AREA_COLOR);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height,
                windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.RGBA_8888);
        params.gravity = Gravity.BOTTOM;
        try {
            windowManager.addView(closeView, params);
        } catch (RuntimeException e) {
            // no overlay permission: the range is still reported
        }
    }

    private void hideCloseView() {
        if (closeView == null) {
            return;
        }
        try {
            windowManager.removeView(closeView);
        } catch (RuntimeException ignored) {
            // it was never added
        }
        closeView = null;
    }
}
