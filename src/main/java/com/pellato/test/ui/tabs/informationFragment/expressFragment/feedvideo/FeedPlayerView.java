package com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pellato.test.Beans.ExpressVideoBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;

import unnamed.FeedItem;

/**
 * The video player of one express video row. It plays the row's video URL and tells the feed
 * manager (FeedItem) when it starts, so only one row plays at a time.
 */
public class FeedPlayerView extends FrameLayout {
    private final FeedSuperPlayerView superPlayerView;
    private FeedItem feedPlayerManager;
    private ExpressVideoBean.VideoBean video;
    private int position = -1;
    private boolean started;

    public FeedPlayerView(Context context) {
        super(context);
        superPlayerView = new FeedSuperPlayerView(context);
        addView(superPlayerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FeedSuperPlayerView getSuperPlayerView() {
        return superPlayerView;
    }

    public void setFeedPlayerManager(FeedItem feedPlayerManager) {
        this.feedPlayerManager = feedPlayerManager;
    }

    /**
     * Shows the row's cover; the video starts at once only with auto-play on.
     */
    public void setVideo(ExpressVideoBean.VideoBean video, int position) {
        this.video = video;
        this.position = position;
        started = false;
        superPlayerView.resetPlayer();
        if (video != null) {
            superPlayerView.setVideoCover(video.getCoverUrl());
            if (superPlayerView.isAutoPlay()) {
                resume();
            }
        }
    }

    public boolean isPlaying() {
        return superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING;
    }

    /** Starts the video, or continues it after a pause. */
    public void resume() {
        if (video == null || TextUtils.isEmpty(video.getVideoURL())) {
            return;
        }
        if (feedPlayerManager != null) {
            feedPlayerManager.setPlayingFeedPlayerView(this, position);
        }
        if (started) {
            superPlayerView.onResume();
        } else {
            started = true;
            superPlayerView.play(video.getVideoURL());
        }
    }

    public void pause() {
        if (started) {
            superPlayerView.onPause();
        }
    }

    public void stop() {
        started = false;
        superPlayerView.resetPlayer();
    }

    public void destroy() {
        started = false;
        superPlayerView.release();
    }

    /** Leaves full screen; true when the player was in full screen. */
    public boolean setWindowPlayMode() {
        if (superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            superPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            return true;
        }
        return false;
    }
}
