// Stand-in for EasyFloat: one float window, added to the window manager, dragged by touch and settled on a side.
package com.lzf.easyfloat;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.lzf.easyfloat.utils.DragUtils;

class FloatWindow {
    private final Context context;
    private final FloatConfig config;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private WindowManager windowManager;
    private FrameLayout container;

    FloatWindow(Context context, FloatConfig config) {
        this.context = context;
        this.config = config;
    }

    View getView() {
        return container;
    }

    boolean create() {
        if (config.showPattern == ShowPattern.CURRENT_ACTIVITY && context instanceof Activity) {
            Activity activity = (Activity) context;
            windowManager = activity.getWindowManager();
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            params.token = activity.getWindow().getDecorView().getWindowToken();
        } else {
            if (!PermissionUtils.checkPermission(context)) {
                if (config.callbacks != null) {
                    config.callbacks.createdResult(false, "No permission to draw over other apps", null);
                }
                return false;
            }
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            params.type = overlayType();
        }
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.width = config.widthMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = config.heightMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = config.locationSet ? Gravity.START | Gravity.TOP : config.gravity;
        params.x = config.offsetX;
        params.y = config.offsetY;
        container = new DragFrame(context);
        View content = LayoutInflater.from(context).inflate(config.layoutId, container, true);
        try {
            windowManager.addView(container, params);
        } catch (RuntimeException e) {
            if (config.callbacks != null) {
                config.callbacks.createdResult(false, e.toString(), null);
            }
            return false;
        }
        DragUtils.INSTANCE.attach(context.getApplicationContext(), overlayType());
        if (config.invokeView != null) {
            config.invokeView.invoke(content);
        }
        if (config.callbacks != null) {
            config.callbacks.createdResult(true, null, container);
            config.callbacks.show(container);
        }
        if (config.floatAnimator != null) {
            Animator animator = config.floatAnimator.enterAnim(container, params, windowManager, config.sidePattern);
            if (animator != null) {
                animator.start();
            }
        }
        return true;
    }

    static int overlayType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    void remove() {
        try {
            windowManager.removeView(container);
        } catch (RuntimeException ignored) {
            // the window was already gone
        }
        if (config.callbacks != null) {
            config.callbacks.dismiss();
        }
    }

    private class DragFrame extends FrameLayout {
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        DragFrame(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            handle(event);
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            handle(event);
            return true;
        }

        private void handle(MotionEvent event) {
            if (config.callbacks != null) {
                config.callbacks.touchEvent(this, event);
            }
            if (!config.dragEnable) {
                return;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop) {
                        dragging = true;
                        params.gravity = Gravity.START | Gravity.TOP;
                        int[] location = new int[2];
                        getLocationOnScreen(location);
                        params.x = location[0];
                        params.y = location[1];
                    }
                    if (dragging) {
                        params.x += (int) (event.getRawX() - lastX);
                        params.y += (int) (event.getRawY() - lastY);
                        windowManager.updateViewLayout(this, params);
                        if (config.callbacks != null) {
                            config.callbacks.drag(this, event);
                        }
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        settle();
                        if (config.callbacks != null) {
                            config.callbacks.dragEnd(this);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        private void settle() {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            SidePattern side = config.sidePattern;
            boolean toLeft;
            if (side == SidePattern.RESULT_LEFT) {
                toLeft = true;
            } else if (side == SidePattern.RESULT_RIGHT) {
                toLeft = false;
            } else if (side == SidePattern.RESULT_SIDE || side == SidePattern.RESULT_HORIZONTAL) {
                toLeft = params.x + getWidth() / 2 < screenWidth / 2;
            } else {
                return;
            }
            params.x = toLeft ? 0 : screenWidth - getWidth();
            windowManager.updateViewLayout(this, params);
        }
    }
}
