package com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * The player inside an express video row; with auto-play off a row starts only when tapped.
 */
public class FeedSuperPlayerView extends SuperPlayerView {
    private boolean autoPlay = true;

    public FeedSuperPlayerView(Context context) {
        super(context);
    }

    public FeedSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }
}
