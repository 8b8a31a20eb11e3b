package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The player of the live room: the course player, with the live statuses of the live list
 * ("0" live, "1" not started, "2" ended, "3" replay) and a cover the room can hide.
 */
public class LiveSuperPlayerView extends CourseSuperPlayerView {
    private String mLiveStatus;
    private int mAuthType;

    public LiveSuperPlayerView(Context context) {
        super(context);
    }

    public LiveSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveSuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stops playback; a replay reports its position through onReleaseVodPlayerCurrentProgress first.
     */
    public void stopPlay() {
        customerStop();
    }

    /**
     * A room that has not started or has ended shows its cover, and a running live stream stops.
     */
    public void setLiveStatus(String liveStatus, String coverUrl) {
        mLiveStatus = liveStatus;
        if ("1".equals(liveStatus) || "2".equals(liveStatus)) {
            setVideoCover(coverUrl);
            if (isLivePlay() && getPlayerState() != SuperPlayerDef.PlayerState.END) {
                customerStop();
            }
        }
    }

    public String getLiveStatus() {
        return mLiveStatus;
    }

    public void setVideoCover(String coverUrl, int authType) {
        mAuthType = authType;
        setVideoCover(coverUrl);
    }

    public int getAuthType() {
        return mAuthType;
    }

    public void setLiveId(String liveId) {
        setLiveId(liveId, "");
    }

    public void hideCover() {
        View cover = findViewById(R.id.img_video_cover);
        if (cover != null) {
            cover.setVisibility(View.GONE);
        }
    }
}
