/*
 * Adds one flag to CoursePlayer's shared state for window mode: whether the background is shown.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The course player's control layer in window mode.
 */
public class CourseWindowPlayer extends CoursePlayer {
    /**
     * Starts true; hideBackground clears it and nothing here sets it back.
     */
    private boolean mBackgroundShown = true;

    public CourseWindowPlayer(Context context) {
        super(context);
    }

    public CourseWindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideBackground() {
        mBackgroundShown = false;
    }

    public boolean isBackgroundShown() {
        return mBackgroundShown;
    }
}
