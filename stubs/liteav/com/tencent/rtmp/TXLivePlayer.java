// Stand-in for Tencent LiteAV/SuperPlayer: the live player; it keeps its url and play state and tells its listener as the state changes; nothing is decoded.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    private ITXLivePlayListener playListener;
    private String url;
    private boolean playing;
    private int playTime;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView playerView) {
    }

    public void setPlayListener(ITXLivePlayListener playListener) {
        this.playListener = playListener;
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setRenderMode(int renderMode) {
    }

    public void setRenderRotation(int renderRotation) {
    }

    /**
     * Returns 0 when started, -1 for an empty url.
     */
    public int startLivePlay(String url, int playType) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        this.url = url;
        playTime = 0;
        playing = true;
        sendEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        boolean wasPlaying = url != null;
        playing = false;
        url = null;
        if (wasPlaying) {
            sendEvent(TXLiveConstants.PLAY_EVT_PLAY_END);
        }
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null && !playing) {
            playing = true;
            sendEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
    }

    /**
     * Moves a started file or VOD stream to this second; -1 when nothing is started.
     */
    public int seek(int time) {
        if (url == null) {
            return -1;
        }
        playTime = time;
        return 0;
    }

    /**
     * The second the stand-in plays from: 0 at start, or where the last seek put it (nothing advances it).
     */
    public int getPlayTime() {
        return playTime;
    }

    /**
     * Nothing is rendered, so there is no frame to take: the listener gets null.
     */
    public void snapshot(ITXSnapshotListener listener) {
        if (listener != null) {
            listener.onSnapshot(null);
        }
    }

    private void sendEvent(int event) {
        if (playListener != null) {
            Bundle param = new Bundle();
            param.putString(TXLiveConstants.EVT_MSG, "");
            playListener.onPlayEvent(event, param);
        }
    }
}
