// Stand-in for Tencent LiteAV/SuperPlayer: event codes, bundle keys and render settings the callers read.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_BEGIN = 1;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2;
    public static final int PLAY_EVT_PLAY_END = 3;
    public static final int PLAY_EVT_PLAY_LOADING = 4;
    public static final int PLAY_ERR_NET_DISCONNECT = -1;

    public static final String EVT_MSG = "EVT_MSG";
    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";
    public static final String EVT_PLAY_DURATION = "EVT_PLAY_DURATION";

    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
    public static final int RENDER_ROTATION_PORTRAIT = 0;
}
