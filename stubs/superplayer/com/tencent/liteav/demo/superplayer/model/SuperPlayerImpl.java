// Stand-in for Tencent LiteAV/SuperPlayer: a player that keeps its url, type, state, mode and position and reports each change to its observer; nothing is decoded, and the position advances one second per second while playing.
package com.tencent.liteav.demo.superplayer.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class SuperPlayerImpl implements SuperPlayer {
    private static final long TICK_MS = 1000;

    private final TXLivePlayer livePlayer;
    private final TXVodPlayer vodPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView videoView;
    private SuperPlayerObserver observer;

    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.END;
    private SuperPlayerDef.PlayerType playerType = SuperPlayerDef.PlayerType.VOD;
    private String currentUrl;
    private int appId;
    private String fileId;
    private int startProgress = -1;
    private float position;
    private float rate = 1.0f;
    private boolean hardwareDecode;
    private List<VideoQuality> videoQualities = new ArrayList<>();
    private VideoQuality currentQuality;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playerState != SuperPlayerDef.PlayerState.PLAYING) {
                return;
            }
            // Progress is the rate times the seconds played, e.g. rate 1.5 gives 1.5 s per tick;
            // the kit reads it from the vod player's progress events.
            position += rate;
            if (observer != null) {
                observer.onPlayProgress((long) position, 0);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public SuperPlayerImpl(Context context, TXCloudVideoView videoView) {
        this.videoView = videoView;
        livePlayer = new TXLivePlayer(context);
        vodPlayer = new TXVodPlayer(context);
    }

    @Override
    public void play(String url) {
        videoQualities = new ArrayList<>();
        currentQuality = null;
        playUrl(url, startProgress > 0 ? startProgress : 0);
    }

    @Override
    public void play(int appId, String fileId, String pSign) {
        // pSign is dropped here; the kit's player passes it with the file id to the vod player.
        play(appId, fileId);
    }

    @Override
    public void play(int appId, String fileId) {
        this.appId = appId;
        this.fileId = fileId;
        if (TextUtils.isEmpty(fileId)) {
            if (observer != null) {
                observer.onError(-1, "fileId is empty");
            }
            return;
        }
        changeType(SuperPlayerDef.PlayerType.VOD);
        currentUrl = null;
        position = startProgress > 0 ? startProgress : 0;
        vodPlayer.setPlayerView(videoView);
        // The vod player gets no start call for a file id; the kit's player hands the id to it to
        // fetch and play the video.
        start(fileId);
    }

    @Override
    public void play(int appId, List<SuperPlayerModel.SuperPlayerURL> superPlayerURLS, int defaultIndex) {
        this.appId = appId;
        List<VideoQuality> qualities = new ArrayList<>();
        for (int i = 0; i < superPlayerURLS.size(); i++) {
            SuperPlayerModel.SuperPlayerURL superPlayerURL = superPlayerURLS.get(i);
            qualities.add(new VideoQuality(i, superPlayerURL.qualityName, superPlayerURL.url));
        }
        int index = defaultIndex >= 0 && defaultIndex < qualities.size() ? defaultIndex : 0;
        videoQualities = qualities;
        currentQuality = qualities.isEmpty() ? null : qualities.get(index);
        if (observer != null) {
            observer.onVideoQualityListChange(videoQualities, currentQuality);
        }
        playUrl(currentQuality == null ? null : currentQuality.url, startProgress > 0 ? startProgress : 0);
    }

    private void playUrl(String url, float from) {
        if (TextUtils.isEmpty(url)) {
            if (observer != null) {
                observer.onError(-1, "url is empty");
            }
            return;
        }
        stopPlayers();
        currentUrl = url;
        changeType(isLiveUrl(url) ? SuperPlayerDef.PlayerType.LIVE : SuperPlayerDef.PlayerType.VOD);
        if (playerType == SuperPlayerDef.PlayerType.VOD) {
            position = from;
            vodPlayer.setPlayerView(videoView);
            vodPlayer.startPlay(url);
        } else {
            position = 0;
            livePlayer.setPlayerView(videoView);
            livePlayer.enableHardwareDecode(hardwareDecode);
            livePlayer.startLivePlay(url, 0);
        }
        start(url);
    }

    private void start(String source) {
        playerState = SuperPlayerDef.PlayerState.PLAYING;
        if (observer != null) {
            if (playerType == SuperPlayerDef.PlayerType.VOD) {
                observer.onVodPlayStart();
            }
            observer.onPlayBegin(source);
        }
        startTicking();
    }

    private static boolean isLiveUrl(String url) {
        String lower = url.toLowerCase();
        return lower.startsWith("rtmp://") || lower.contains(".flv");
    }

    private void changeType(SuperPlayerDef.PlayerType type) {
        if (type != playerType) {
            playerType = type;
            if (observer != null) {
                observer.onPlayerTypeChange(type);
            }
        }
    }

    private void startTicking() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void stopPlayers() {
        handler.removeCallbacks(tick);
        vodPlayer.stopPlay(true);
        livePlayer.stopPlay(true);
    }

    @Override
    public void reStart() {
        if (currentUrl != null) {
            playUrl(currentUrl, 0);
        } else if (fileId != null) {
            startProgress = 0;
            play(appId, fileId);
        }
    }

    @Override
    public void pause() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING || playerState == SuperPlayerDef.PlayerState.LOADING) {
            handler.removeCallbacks(tick);
            vodPlayer.pause();
            livePlayer.pause();
            playerState = SuperPlayerDef.PlayerState.PAUSE;
            if (observer != null) {
                observer.onPlayPause();
            }
        }
    }

    @Override
    public void pauseVod() {
        if (playerType == SuperPlayerDef.PlayerType.VOD) {
            pause();
        }
    }

    @Override
    public void resume() {
        if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
            if (playerType == SuperPlayerDef.PlayerType.VOD) {
                vodPlayer.resume();
            } else {
                livePlayer.resume();
            }
            playerState = SuperPlayerDef.PlayerState.PLAYING;
            if (observer != null) {
                observer.onPlayBegin(currentUrl);
            }
            startTicking();
        }
    }

    @Override
    public void resumeLive() {
        if (playerType == SuperPlayerDef.PlayerType.LIVE_SHIFT && currentUrl != null) {
            playUrl(currentUrl, 0);
        }
    }

    @Override
    public void stop() {
        customerStopPlay();
        startProgress = -1;
    }

    @Override
    public void customerStopPlay() {
        boolean wasActive = playerState != SuperPlayerDef.PlayerState.END;
        stopPlayers();
        playerState = SuperPlayerDef.PlayerState.END;
        position = 0;
        if (wasActive && observer != null) {
            observer.onPlayStop();
        }
    }

    @Override
    public void seek(int position) {
        if (playerType != SuperPlayerDef.PlayerType.VOD) {
            return;
        }
        // Only the counter moves; the kit's player also seeks the vod player.
        this.position = Math.max(0, position);
        if (observer != null) {
            observer.onSeek(position);
            observer.onPlayProgress((long) this.position, 0);
        }
    }

    @Override
    public void snapshot(TXLivePlayer.ITXSnapshotListener listener) {
        livePlayer.snapshot(listener);
    }

    @Override
    public void setRate(float speedLevel) {
        // Only the tick's step changes; the kit's player also sets the vod player's rate.
        rate = speedLevel;
    }

    /**
     * Empty here; the kit's player mirrors the vod picture.
     */
    @Override
    public void setMirror(boolean isMirror) {
    }

    @Override
    public void enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        livePlayer.enableHardwareDecode(enable);
    }

    @Override
    public void switchStream(VideoQuality quality) {
        if (observer != null) {
            observer.onSwitchStreamStart(true, playerType, quality);
        }
        if (quality == null || TextUtils.isEmpty(quality.url)) {
            if (observer != null) {
                observer.onSwitchStreamEnd(false, playerType, quality);
            }
            return;
        }
        currentQuality = quality;
        playUrl(quality.url, position);
        if (observer != null) {
            observer.onSwitchStreamEnd(true, playerType, quality);
        }
    }

    @Override
    public void setPlayerView(TXCloudVideoView videoView) {
        this.videoView = videoView;
        vodPlayer.setPlayerView(videoView);
        livePlayer.setPlayerView(videoView);
    }

    @Override
    public void setObserver(SuperPlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void switchPlayMode(SuperPlayerDef.PlayerMode playerMode) {
        this.playerMode = playerMode;
    }

    @Override
    public void setPlayerState(SuperPlayerDef.PlayerState playerState) {
        this.playerState = playerState;
        if (playerState != SuperPlayerDef.PlayerState.PLAYING) {
            handler.removeCallbacks(tick);
        }
    }

    @Override
    public void setVodPlayProgress(int progress) {
        startProgress = progress;
    }

    @Override
    public float getVodPlayProgress() {
        return playerType == SuperPlayerDef.PlayerType.VOD ? position : 0;
    }

    @Override
    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    @Override
    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    @Override
    public SuperPlayerDef.PlayerType getPlayerType() {
        return playerType;
    }

    @Override
    public TXLivePlayer getLivePlayer() {
        return livePlayer;
    }

    @Override
    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }
}
