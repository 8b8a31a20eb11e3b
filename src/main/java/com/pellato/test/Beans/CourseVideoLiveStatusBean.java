/*
 * Holds a response about a course video's live and playback state: the envelope carries code,
 * message and a rollback flag around a DataBean of fifteen fields, mostly Strings, with
 * courseVideoStatus as the one int. Only getVideoId does work: it converts the stored videoId
 * String to an int on each call and falls back to 0 on failure. toString prints the raw String, so
 * the two can differ.
 */
package com.pellato.test.Beans;

/**
 * 课程广播的直播状态（未直播，已经直播）
 * 获取直播回放地址
 */
public class CourseVideoLiveStatusBean {

    private int code;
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

    public static class DataBean {

        private String appId;
        private String catalogueId;
        private String courseId;
        /**
         * Defaults to 0 until set; the String status declared below is a separate field, and
         * nothing ties the two together.
         */
        private int courseVideoStatus;
        /**
         * currentWatchDuration, duration and maxWatchDuration are Strings, so comparing them needs
         * parsing by the caller, and no unit or format is enforced here.
         */
        private String currentWatchDuration;
        private String duration;
        private String fileId;
        private String goodsNo;
        private String maxWatchDuration;
        private String playBackUrl;
        private String playUrl;
        private String status;
        /**
         * Kept as the String passed to setVideoId; only the getter converts it.
         */
        private String videoId;
        private String videoName;
        private String videoType;

        public String getAppId() {
            return appId;
        }

        public String getCatalogueId() {
            return catalogueId;
        }

        public String getCourseId() {
            return courseId;
        }

        public int getCourseVideoStatus() {
            return courseVideoStatus;
        }

        public String getCurrentWatchDuration() {
            return currentWatchDuration;
        }

        public String getDuration() {
            return duration;
        }

        public String getFileId() {
            return fileId;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getMaxWatchDuration() {
            return maxWatchDuration;
        }

        public String getPlayBackUrl() {
            return playBackUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Parses on every call rather than caching the result; with videoId "1024" it returns
         * 1024.
         */
        public int getVideoId() {
            try{
                // Integer.parseInt throws NumberFormatException for null, "", "12a" or
                // "3000000000" (above Integer.MAX_VALUE, 2147483647), and each of those lands in
                // the catch.
                return Integer.parseInt(videoId);
            }catch (Exception e){
                // Every failure maps to 0, so a videoId of "0" and an unparsable one both return
                // 0; telling them apart needs the raw value, which toString shows.
                return 0;
            }
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCatalogueId(String catalogueId) {
            this.catalogueId = catalogueId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseVideoStatus(int courseVideoStatus) {
            this.courseVideoStatus = courseVideoStatus;
        }

        public void setCurrentWatchDuration(String currentWatchDuration) {
            this.currentWatchDuration = currentWatchDuration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setMaxWatchDuration(String maxWatchDuration) {
            this.maxWatchDuration = maxWatchDuration;
        }

        public void setPlayBackUrl(String playBackUrl) {
            this.playBackUrl = playBackUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Accepts any String, including non-numeric text; the conversion happens only later, in
         * getVideoId.
         */
        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        /**
         * Lists every field in declaration order; String values are quoted, a null one prints as
         * 'null', and videoId appears as its raw String rather than the parsed int.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "appId='" + appId + '\'' +
                    ", catalogueId='" + catalogueId + '\'' +
                    ", courseId='" + courseId + '\'' +
                    ", courseVideoStatus=" + courseVideoStatus +
                    ", currentWatchDuration='" + currentWatchDuration + '\'' +
                    ", duration='" + duration + '\'' +
                    ", fileId='" + fileId + '\'' +
                    ", goodsNo='" + goodsNo + '\'' +
                    ", maxWatchDuration='" + maxWatchDuration + '\'' +
                    ", playBackUrl='" + playBackUrl + '\'' +
                    ", playUrl='" + playUrl + '\'' +
                    ", status='" + status + '\'' +
                    ", videoId='" + videoId + '\'' +
                    ", videoName='" + videoName + '\'' +
                    ", videoType='" + videoType + '\'' +
                    '}';
        }
    }
}
