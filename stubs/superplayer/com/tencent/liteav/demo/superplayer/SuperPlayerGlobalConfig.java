// Stand-in for Tencent LiteAV/SuperPlayer: process-wide player settings, kept as the screens set them.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerGlobalConfig {
    public static class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow = false;
    public TXRect floatViewRect = new TXRect();
    public int maxCacheItem;
    public int renderMode;
    public boolean enableHWAcceleration;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
