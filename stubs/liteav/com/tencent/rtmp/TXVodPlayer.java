// Stand-in for Tencent LiteAV/SuperPlayer: the on-demand player; it refuses an empty url and decodes nothing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView playerView) {
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }
}
