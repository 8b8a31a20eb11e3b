package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * What the course player's window and full-screen control layers share: the free-preview tip,
 * the live loading state and the live status.
 */
public abstract class CoursePlayer extends Player {
    protected long mPreViewMinutes;
    protected boolean mPreViewTipShown;
    protected boolean mLiveLoading;
    protected String mLiveStatus;

    public CoursePlayer(Context context) {
        super(context);
    }

    public CoursePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updatePreViewTip(long minutes, boolean show) {
        mPreViewMinutes = minutes;
        mPreViewTipShown = show;
    }

    public void updateLiveLoadingState(boolean isLoading) {
        mLiveLoading = isLoading;
    }

    public void setLiveStatus(String liveStatus) {
        mLiveStatus = liveStatus;
    }

    public boolean isPreViewTipShown() {
        return mPreViewTipShown;
    }

    public long getPreViewMinutes() {
        return mPreViewMinutes;
    }
}
