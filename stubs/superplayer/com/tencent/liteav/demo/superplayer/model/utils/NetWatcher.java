// Stand-in for Tencent LiteAV/SuperPlayer: watches loading while a live stream plays; it keeps the url and whether it is loading.
package com.tencent.liteav.demo.superplayer.model.utils;

import android.content.Context;

import com.tencent.rtmp.TXLivePlayer;

public class NetWatcher {
    private String playUrl;
    private TXLivePlayer livePlayer;
    private boolean loading;

    public NetWatcher(Context context) {
    }

    public void start(String url, TXLivePlayer player) {
        playUrl = url;
        livePlayer = player;
        loading = false;
    }

    public void stop() {
        playUrl = null;
        livePlayer = null;
        loading = false;
    }

    public void enterLoading() {
        loading = true;
    }

    public void exitLoading() {
        loading = false;
    }
}
