package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The course player of the quality-course and school screens: CourseSuperPlayerView, which also
 * keeps the course the current video belongs to.
 */
public class SuperPlayerView extends CourseSuperPlayerView {
    private String mCourseId;
    private String mGoodsNo;
    private String mGoodsId;
    private boolean mUserCourseFlag;
    private String mCatalogueId;
    private String mCoverUrl;

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the course of the video being played; the catalogue id goes in as the task id.
     */
    public void setQualityCourseData(String courseId, String goodsNo, String goodsId, boolean userCourseFlag, String catalogueId, String coverUrl) {
        mCourseId = courseId;
        mGoodsNo = goodsNo;
        mGoodsId = goodsId;
        mUserCourseFlag = userCourseFlag;
        mCatalogueId = catalogueId;
        mCoverUrl = coverUrl;
        setLiveId(courseId, catalogueId);
    }

    public String getCourseId() {
        return mCourseId;
    }

    public String getGoodsNo() {
        return mGoodsNo;
    }

    public String getGoodsId() {
        return mGoodsId;
    }

    public boolean isUserCourse() {
        return mUserCourseFlag;
    }

    public String getCatalogueId() {
        return mCatalogueId;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }
}
