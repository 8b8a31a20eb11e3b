/*
 * Keeps the full-screen layer's video data: the quality list, the current quality, the
 * image-sprite info and the key-frame descriptions, each replaced whole by its setter.
 * selectVideoQuality is the only method here that acts on this data: it maps a list index to an
 * onQualityChange call on the inherited controller callback. It leaves the current quality as it
 * was.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.liteav.demo.superplayer.model.entity.PlayImageSpriteInfo;
import com.tencent.liteav.demo.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;

import java.util.ArrayList;
import java.util.List;

/**
 * The course player's control layer in full-screen mode, with the quality list and seek-bar marks.
 */
public class CourseFullScreenPlayer extends CoursePlayer {
    /**
     * Starts empty, so selectVideoQuality ignores every index until a list is set.
     */
    private List<VideoQuality> mVideoQualityList = new ArrayList<>();
    private VideoQuality mDefaultVideoQuality;
    private PlayImageSpriteInfo mImageSpriteInfo;
    private List<PlayKeyFrameDescInfo> mKeyFrameDescInfoList;

    public CourseFullScreenPlayer(Context context) {
        super(context);
    }

    public CourseFullScreenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoQualityList(List<VideoQuality> list) {
        mVideoQualityList = list;
    }

    public void updateVideoQuality(VideoQuality videoQuality) {
        mDefaultVideoQuality = videoQuality;
    }

    public void updateImageSpriteInfo(PlayImageSpriteInfo info) {
        mImageSpriteInfo = info;
    }

    public void updateKeyFrameDescInfo(List<PlayKeyFrameDescInfo> list) {
        mKeyFrameDescInfoList = list;
    }

    /**
     * Picking a quality from the list, as the quality panel does.
     */
    public void selectVideoQuality(int index) {
        // With three qualities, indexes 0 to 2 send that entry; -1 or 3, or a missing callback,
        // send nothing.
        if (mControllerCallback != null && index >= 0 && index < mVideoQualityList.size()) {
            mControllerCallback.onQualityChange(mVideoQualityList.get(index));
        }
    }

    public VideoQuality getVideoQuality() {
        return mDefaultVideoQuality;
    }
}
