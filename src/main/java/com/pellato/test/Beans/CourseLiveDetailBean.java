/*
 * Holds a live course detail response with the same envelope as CourseDetailBean (code, data,
 * message, boolean status) and a DataBean that adds its own liveStatus field. DataBean links to a
 * LiveUrlBean through settings and to a ChatRoomBean through chatroom, and every class only stores
 * and returns values. Because both DataBean and LiveUrlBean carry a liveStatus String, a filled
 * tree can hold two independent live status values, and nothing here keeps them in step.
 */
package com.pellato.test.Beans;

/**
 * 直播的bean
 */
public class CourseLiveDetailBean {

    private int code;
    private DataBean data;
    private String message;
    /**
     * Read through isStatus and false until set.
     */
    private boolean status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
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

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * A separate type from CourseDetailBean.DataBean despite the same simple name, so an instance
     * of one cannot be passed where the other is expected; the import or a qualified name decides
     * which is meant.
     */
    public static class DataBean {

        private ChatRoomBean chatroom;
        private String courseId;
        private String courseSetTitle;
        private String courseTitle;
        /**
         * Null until setSettings is called, so getSettings().getHLS() on an unfilled bean throws
         * NullPointerException.
         */
        private LiveUrlBean settings;
        private String tasksCount;
        private String userId;
        private String isBuy;
        private String share;
        /**
         * Separate from settings.liveStatus: setLiveStatus here changes only this field, and
         * getSettings().getLiveStatus() may still return a different value or null.
         */
        private String liveStatus;

        public ChatRoomBean getChatroom() {
            return chatroom;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseSetTitle() {
            return courseSetTitle;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public LiveUrlBean getSettings() {
            return settings;
        }

        public String getTasksCount() {
            return tasksCount;
        }

        public String getUserId() {
            return userId;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getShare() {
            return share;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setChatroom(ChatRoomBean chatroom) {
            this.chatroom = chatroom;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseSetTitle(String courseSetTitle) {
            this.courseSetTitle = courseSetTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public void setSettings(LiveUrlBean settings) {
            this.settings = settings;
        }

        public void setTasksCount(String tasksCount) {
            this.tasksCount = tasksCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        /**
         * Same eleven String fields as CourseDetailBean.DataBean.LiveStreamBean, but a distinct
         * class, so values must be copied field by field to move from one to the other.
         */
        public static class LiveUrlBean {

            private String FLV;
            private String HLS;
            private String LiveCode;
            private String liveStatus;
            private String RTMP;
            private String FLV_HD;
            private String FLV_SD;
            private String HLS_HD;
            private String HLS_SD;
            private String RTMP_HD;
            private String RTMP_SD;

            public String getFLV() {
                return FLV;
            }

            public String getHLS() {
                return HLS;
            }

            public String getLiveCode() {
                return LiveCode;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public String getRTMP() {
                return RTMP;
            }

            public String getFLV_HD() {
                return FLV_HD;
            }

            public String getFLV_SD() {
                return FLV_SD;
            }

            public String getHLS_HD() {
                return HLS_HD;
            }

            public String getHLS_SD() {
                return HLS_SD;
            }

            public String getRTMP_HD() {
                return RTMP_HD;
            }

            public String getRTMP_SD() {
                return RTMP_SD;
            }

            public void setFLV(String FLV) {
                this.FLV = FLV;
            }

            public void setHLS(String HLS) {
                this.HLS = HLS;
            }

            /**
             * Works without this. only because the field LiveCode and the parameter liveCode
             * differ in case; renaming the parameter to LiveCode would make the line assign the
             * parameter to itself.
             */
            public void setLiveCode(String liveCode) {
                LiveCode = liveCode;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }

            public void setRTMP(String RTMP) {
                this.RTMP = RTMP;
            }

            public void setFLV_HD(String FLV_HD) {
                this.FLV_HD = FLV_HD;
            }

            public void setFLV_SD(String FLV_SD) {
                this.FLV_SD = FLV_SD;
            }

            public void setHLS_HD(String HLS_HD) {
                this.HLS_HD = HLS_HD;
            }

            public void setHLS_SD(String HLS_SD) {
                this.HLS_SD = HLS_SD;
            }

            public void setRTMP_HD(String RTMP_HD) {
                this.RTMP_HD = RTMP_HD;
            }

            public void setRTMP_SD(String RTMP_SD) {
                this.RTMP_SD = RTMP_SD;
            }
        }

        /**
         * Distinct from CourseDetailBean's nested ChatRoomBean of the same name, although both
         * hold the same two Strings.
         */
        public static class ChatRoomBean {

            private String chatroomId;
            private String chatroomName;

            public String getChatroomId() {
                return chatroomId;
            }

            public String getChatroomName() {
                return chatroomName;
            }

            public void setChatroomId(String chatroomId) {
                this.chatroomId = chatroomId;
            }

            public void setChatroomName(String chatroomName) {
                this.chatroomName = chatroomName;
            }
        }
    }
}
