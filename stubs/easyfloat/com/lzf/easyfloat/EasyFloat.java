// Stand-in for EasyFloat: builds draggable float windows and finds or closes them by tag.
package com.lzf.easyfloat;

import android.content.Context;
import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

public class EasyFloat {
    private static final String DEFAULT_TAG = "default";
    static final Map<String, FloatWindow> WINDOWS = new HashMap<>();

    static String key(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static void dismiss(String tag) {
        dismiss(tag, false);
    }

    /**
     * This stub ignores force and never runs the config's exit animation, unlike EasyFloat, where
     * a non-forced dismiss plays the exit animation before the window is removed.
     */
    public static void dismiss(String tag, boolean force) {
        FloatWindow window = WINDOWS.remove(key(tag));
        if (window != null) {
            window.remove();
        }
    }

    public static boolean isShow(String tag) {
        FloatWindow window = WINDOWS.get(key(tag));
        return window != null && window.getView().getVisibility() == View.VISIBLE;
    }

    public static View getFloatView(String tag) {
        FloatWindow window = WINDOWS.get(key(tag));
        return window == null ? null : window.getView();
    }

    public static class Builder {
        private final Context context;
        private final FloatConfig config = new FloatConfig();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            config.floatTag = tag;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            config.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            config.sidePattern = sidePattern;
            return this;
        }

        public Builder setLocation(int x, int y) {
            config.offsetX = x;
            config.offsetY = y;
            config.locationSet = true;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            config.gravity = gravity;
            config.offsetX = offsetX;
            config.offsetY = offsetY;
            config.locationSet = false;
            return this;
        }

        public Builder setAnimator(OnFloatAnimator animator) {
            config.floatAnimator = animator;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            config.layoutId = layoutId;
            config.invokeView = invokeView;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            config.callbacks = callbacks;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            config.dragEnable = dragEnable;
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            config.widthMatch = widthMatch;
            config.heightMatch = heightMatch;
            return this;
        }

        /**
         * This stub ignores the gravity, unlike EasyFloat, which uses it to place the float window
         * when its layout size changes.
         */
        public Builder setLayoutChangedGravity(int gravity) {
            return this;
        }

        public void show() {
            String key = key(config.floatTag);
            if (WINDOWS.containsKey(key)) {
                if (config.callbacks != null) {
                    config.callbacks.createdResult(false, "Tag " + key + " is already shown", null);
                }
                return;
            }
            FloatWindow window = new FloatWindow(context, config);
            if (window.create()) {
                WINDOWS.put(key, window);
            }
        }
    }
}
