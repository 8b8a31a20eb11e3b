// Stand-in for Tencent LiteAV/SuperPlayer: the live player's cache settings (nothing plays here, so they are taken and not kept).
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
    }

    public void setMinAutoAdjustCacheTime(float minAutoAdjustCacheTime) {
    }

    public void setMaxAutoAdjustCacheTime(float maxAutoAdjustCacheTime) {
    }
}
