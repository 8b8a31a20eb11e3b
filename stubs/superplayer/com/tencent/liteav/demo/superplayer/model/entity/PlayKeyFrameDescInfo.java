// Stand-in for Tencent LiteAV/SuperPlayer: one key-frame mark on the seek bar (text and time in seconds).
package com.tencent.liteav.demo.superplayer.model.entity;

public class PlayKeyFrameDescInfo {
    public String content;
    public float time;
}
