// Stand-in for Tencent LiteAV/SuperPlayer: the loading watcher of a live stream; nothing streams here, so it watches nothing.
package com.tencent.liteav.demo.superplayer.model.utils;

import android.content.Context;

import com.tencent.rtmp.TXLivePlayer;

public class NetWatcher {
    public NetWatcher(Context context) {
    }

    public void start(String url, TXLivePlayer player) {
    }

    public void stop() {
    }

    public void enterLoading() {
    }

    public void exitLoading() {
    }
}
