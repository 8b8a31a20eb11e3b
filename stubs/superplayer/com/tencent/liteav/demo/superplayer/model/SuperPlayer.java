// Stand-in for Tencent LiteAV/SuperPlayer: the player the view drives.
package com.tencent.liteav.demo.superplayer.model;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * Controls a player view: it starts by url, url list or file id, pauses, resumes, seeks and
 * switches streams, and reports mode, state and type.
 */
public interface SuperPlayer {
    void play(String url);

    void play(int appId, String fileId, String pSign);

    void play(int appId, String fileId);

    void play(int appId, List<SuperPlayerModel.SuperPlayerURL> superPlayerURLS, int defaultIndex);

    void reStart();

    void pause();

    void pauseVod();

    void resume();

    void resumeLive();

    void stop();

    void customerStopPlay();

    void seek(int position);

    void snapshot(TXLivePlayer.ITXSnapshotListener listener);

    void setRate(float speedLevel);

    void setMirror(boolean isMirror);

    void enableHardwareDecode(boolean enable);

    void switchStream(VideoQuality quality);

    void setPlayerView(TXCloudVideoView videoView);

    void setObserver(SuperPlayerObserver observer);

    void switchPlayMode(SuperPlayerDef.PlayerMode playerMode);

    void setPlayerState(SuperPlayerDef.PlayerState playerState);

    void setVodPlayProgress(int progress);

    float getVodPlayProgress();

    SuperPlayerDef.PlayerMode getPlayerMode();

    SuperPlayerDef.PlayerState getPlayerState();

    SuperPlayerDef.PlayerType getPlayerType();

    TXLivePlayer getLivePlayer();

    TXVodPlayer getVodPlayer();
}
