// Stand-in for Tencent LiteAV/SuperPlayer: the thumbnail sprite of a video (its image urls).
package com.tencent.liteav.demo.superplayer.model.entity;

import java.util.List;

public class PlayImageSpriteInfo {
    public List<String> imageUrls;
}
