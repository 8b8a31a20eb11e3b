// Stand-in for Tencent LiteAV/SuperPlayer: the player's mode, state, type and orientation names.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }

    public enum PlayerState {
        PLAYING, PAUSE, LOADING, END
    }

    public enum PlayerType {
        VOD, LIVE, LIVE_SHIFT
    }

    public enum Orientation {
        LANDSCAPE, PORTRAIT
    }
}
