/*
 * Represents a playback-info response: code, message and rollback flag around a DataBean. The
 * DataBean holds an id, file id, play and playback URLs, an app id, a signature string, status,
 * watch-duration limits, a trial start time, a duration and remaining seconds. Accessors store and
 * return values unchanged; no method here compares current and maximum watch time.
 */
package com.pellato.test.Beans;

public class LiveInfoBean {

    private DataBean data;
    private int code;
    private String message;
    /**
     * The field isRollback gives accessors isIsRollback/setIsRollback, matching the envelope of
     * LiveDetailBean.
     */
    private boolean isRollback;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIsRollback() {
        return isRollback;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIsRollback(boolean isRollback) {
        this.isRollback = isRollback;
    }

    public static class DataBean {

        private String id;
        /**
         * No check keeps currentWatchDuration at or below maxWatchDuration; both are plain ints
         * stored as set.
         */
        private int currentWatchDuration;
        private int maxWatchDuration;
        private String fileId;
        private String startTryDateTime;
        private int duration;
        private String playUrl;
        private String playBackUrl;
        private int appId;
        /**
         * psign is only stored and returned; nothing here creates or checks it.
         */
        private String psign;
        private String status;
        /**
         * Remaining seconds are kept as a string, unlike the int durations beside it, so callers
         * parse it themselves.
         */
        private String remainSecond;

        public String getId() {
            return id;
        }

        public int getCurrentWatchDuration() {
            return currentWatchDuration;
        }

        public int getMaxWatchDuration() {
            return maxWatchDuration;
        }

        public String getFileId() {
            return fileId;
        }

        public String getStartTryDateTime() {
            return startTryDateTime;
        }

        /**
         * Declared to return Object, so the int field is autoboxed: after setDuration(90) this
         * returns an Integer holding 90, and callers must cast or unbox it to do arithmetic.
         */
        public Object getDuration() {
            return duration;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getPlayBackUrl() {
            return playBackUrl;
        }

        public int getAppId() {
            return appId;
        }

        public String getPsign() {
            return psign;
        }

        public String getStatus() {
            return status;
        }

        public String getRemainSecond() {
            return remainSecond;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCurrentWatchDuration(int currentWatchDuration) {
            this.currentWatchDuration = currentWatchDuration;
        }

        public void setMaxWatchDuration(int maxWatchDuration) {
            this.maxWatchDuration = maxWatchDuration;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setStartTryDateTime(String startTryDateTime) {
            this.startTryDateTime = startTryDateTime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public void setPlayBackUrl(String playBackUrl) {
            this.playBackUrl = playBackUrl;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setPsign(String psign) {
            this.psign = psign;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRemainSecond(String remainSecond) {
            this.remainSecond = remainSecond;
        }
    }
}
