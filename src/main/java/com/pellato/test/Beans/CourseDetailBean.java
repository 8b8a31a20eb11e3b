/*
 * Holds a course detail response as a tree of mutable objects: the outer class keeps a numeric
 * code, a message and a boolean status around a DataBean. DataBean holds course fields plus a
 * ChatRoomBean and a LiveStreamBean. Every class is a plain get/set pair per field with no logic,
 * so values come back exactly as they were set. Unset references read as null, code reads 0 and
 * status reads false. Callers reach nested values by walking the chain, as in
 * getData().getSettings().getHLS(), and each step is null if that part was never set.
 */
package com.pellato.test.Beans;

public class CourseDetailBean {

    /**
     * code defaults to 0 until setCode runs, so a bean nobody filled cannot be told apart from one
     * explicitly set to 0.
     */
    private int code;
    private DataBean data;
    private String message;
    /**
     * Exposed through isStatus, the boolean getter form, rather than getStatus, and false until
     * set.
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
     * Static nested, so it can be created without an outer CourseDetailBean; the outer bean only
     * links to it through its data field.
     */
    public static class DataBean {

        private ChatRoomBean chatroom;
        private String courseId;
        private String courseSetTitle;
        private String courseTitle;
        /**
         * settings is null until setSettings runs, so getSettings().getFLV() on an unfilled
         * DataBean throws NullPointerException.
         */
        private LiveStreamBean settings;
        /**
         * tasksCount is a String, not an int, so nothing here parses or range-checks it; a caller
         * needing a count must convert it and handle non-numeric text itself.
         */
        private String tasksCount;
        private String userId;
        /**
         * isBuy is a String read through getIsBuy, not a boolean isBuy(), so any check on it
         * compares string content.
         */
        private String isBuy;
        private String share;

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

        public LiveStreamBean getSettings() {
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

        public void setSettings(LiveStreamBean settings) {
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

        /**
         * Holds eleven independent String fields; none is derived from another, so setting FLV
         * leaves FLV_HD and FLV_SD unchanged.
         */
        public static class LiveStreamBean {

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

            /**
             * The parameter shares the field's name, so this. is required; without it the
             * parameter would be assigned to itself and the field would stay null.
             */
            public void setFLV(String FLV) {
                this.FLV = FLV;
            }

            public void setHLS(String HLS) {
                this.HLS = HLS;
            }

            /**
             * The field is named LiveCode with a capital L while the parameter is liveCode, so the
             * bare assignment reaches the field; giving the parameter the field's exact name would
             * turn this into a self-assignment.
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
         * chatroomId and chatroomName are set separately, so one can be present while the other is
         * still null.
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
