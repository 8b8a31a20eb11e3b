// Stand-in for Tencent LiteAV/SuperPlayer: the base of the player's control layers, a plain FrameLayout that keeps what it is told to show and passes user actions to its Callback.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;

public abstract class Player extends FrameLayout {
    public interface Callback {
        void onSwitchPlayMode(SuperPlayerDef.PlayerMode playerMode);

        void onResume();

        void onPause();

        void onResumeLive();

        void onHWAccelerationToggle(boolean hasHWAcceleration);

        void onRequestLiveStreamClick();

        void onSeekTo(int position);

        void onSnapshot();

        void onQualityChange(VideoQuality videoQuality);

        void onSpeedChange(float speedLevel);

        void onMirrorToggle(boolean isMirror);

        void onFloatWindowPlayClick(SuperPlayerDef.PlayerMode playMode);

        void onFloatPositionChange(int xpos, int ypos);

        void onBackPressed(SuperPlayerDef.PlayerMode playMode);

        void onRightOperationClick();

        void onDanmuToggle(boolean visibility);

        void playNext();
    }

    protected Callback mControllerCallback;

    public Player(Context context) {
        super(context);
    }

    public Player(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        mControllerCallback = callback;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void release() {
    }

    public void updatePlayState(SuperPlayerDef.PlayerState playState) {
    }

    public void updatePlayType(SuperPlayerDef.PlayerType type) {
    }

    public void updateTitle(String title) {
    }

    public void updateVideoProgress(long current, long duration) {
    }
}
