// Stand-in for Tencent LiteAV/SuperPlayer: watches loading while a live stream plays; it keeps the url and counts the loading phases.
package com.tencent.liteav.demo.superplayer.model.utils;

import android.content.Context;

import com.tencent.rtmp.TXLivePlayer;

public class NetWatcher {
    private String playUrl;
    private TXLivePlayer livePlayer;
    private boolean loading;
    private int loadingCount;

    public NetWatcher(Context context) {
    }

    public void start(String url, TXLivePlayer player) {
        playUrl = url;
        livePlayer = player;
        loadingCount = 0;
        loading = false;
    }

    public void stop() {
        playUrl = null;
        livePlayer = null;
        loading = false;
        loadingCount = 0;
    }

    public void enterLoading() {
        if (!loading) {
            loading = true;
            loadingCount++;
        }
    }

    public void exitLoading() {
        loading = false;
    }

    public int getLoadingCount() {
        return loadingCount;
    }
}
