// Stand-in for Tencent LiteAV/SuperPlayer: the video id (fileId, pSign); the kit's class sits in the tree as unnamed.SuperPlayerVideoId2.
package com.tencent.liteav.demo.superplayer;

import unnamed.SuperPlayerVideoId2;

public class SuperPlayerVideoId extends SuperPlayerVideoId2 {
}
