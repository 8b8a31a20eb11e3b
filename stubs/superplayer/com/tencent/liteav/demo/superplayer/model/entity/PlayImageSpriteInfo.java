// Stand-in for Tencent LiteAV/SuperPlayer: the thumbnail sprite of a video (image urls and the sprite description url).
package com.tencent.liteav.demo.superplayer.model.entity;

import java.util.List;

public class PlayImageSpriteInfo {
    public List<String> imageUrls;
    public String webVttUrl;
}
