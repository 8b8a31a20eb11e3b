// Stand-in for Tencent LiteAV/SuperPlayer: what the player reports to its view; every report is a no-op unless overridden.
package com.tencent.liteav.demo.superplayer.model;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.model.entity.PlayImageSpriteInfo;
import com.tencent.liteav.demo.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.rtmp.TXLivePlayer;

import java.util.List;

public abstract class SuperPlayerObserver {
    public void onIsWifiCheck() {
    }

    public void onPlayBegin(String url) {
    }

    public void onPlayPause() {
    }

    public void onPlayStop() {
    }

    public void onPlayLoading() {
    }

    public void onPlayProgress(long current, long duration) {
    }

    public void onPlayerTypeChange(SuperPlayerDef.PlayerType playType) {
    }

    public void onSwitchStreamStart(boolean auto, SuperPlayerDef.PlayerType playerType, VideoQuality quality) {
    }

    public void onSwitchStreamEnd(boolean auto, SuperPlayerDef.PlayerType playerType, VideoQuality quality) {
    }

    public void onPlayTimeShiftLive(TXLivePlayer player, String url) {
    }

    public void onError(int code, String message) {
    }

    public void onSeek(int position) {
    }

    public void onVideoImageSpriteAndKeyFrameChanged(PlayImageSpriteInfo imageSpriteInfo, List<PlayKeyFrameDescInfo> keyFrameDescInfoList) {
    }

    public void onVideoQualityListChange(List<VideoQuality> videoQualityList, VideoQuality defaultVideoQuality) {
    }

    public void onPlayNetDisconnect() {
    }

    public void onVodPlayEnd(SuperPlayerDef.PlayerMode playMode) {
    }

    public void onVodPlayStart() {
    }
}
