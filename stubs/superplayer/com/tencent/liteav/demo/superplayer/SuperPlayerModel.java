// Stand-in for Tencent LiteAV/SuperPlayer: what to play: one url, several urls by quality, or a video id.
package com.tencent.liteav.demo.superplayer;

import java.util.ArrayList;
import java.util.List;

import unnamed.SuperPlayerVideoId3;

public class SuperPlayerModel {
    public static class SuperPlayerURL {
        public String url = "";
        public String qualityName = "";

        public SuperPlayerURL() {
        }

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }

    public int appId;
    public String url = "";
    public String title = "";
    public SuperPlayerVideoId videoId;
    public SuperPlayerVideoId3 videoIdV2;
    public List<SuperPlayerURL> multiURLs = new ArrayList<>();
    public int playDefaultIndex;
}
