/*
 * Holds a response envelope made of a status code, a message and a rollback flag around one
 * DataBean. The DataBean ties a course, a catalogue entry and a video to a live-status number and
 * to start and end times kept as text. Both classes are plain mutable holders: each getter returns
 * the field as last set, and each field keeps its Java default (0, false or null) until its setter
 * runs.
 */
package com.pellato.test.Beans;

public class QualityCourseHasLiveStatusBean {

    private int code;
    /**
     * Stays null until setData runs, so check it before reading nested fields; code reads 0 and
     * rollback reads false when never set.
     */
    private DataBean data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * Declared static, so it can be created on its own without an outer instance.
     */
    public static class DataBean {

        private int catalogueId;
        private int courseId;
        /**
         * Start and end times are raw strings; nothing here parses them or checks that start comes
         * before end.
         */
        private String endTime;
        private String goodsNo;
        /**
         * No range check: any int given to setLiveStatus is kept as is, and an unset value reads
         * 0.
         */
        private int liveStatus;
        private String startTime;
        private int videoId;
        private String videoName;

        public int getCatalogueId() {
            return catalogueId;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getVideoId() {
            return videoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setCatalogueId(int catalogueId) {
            this.catalogueId = catalogueId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }
    }
}
