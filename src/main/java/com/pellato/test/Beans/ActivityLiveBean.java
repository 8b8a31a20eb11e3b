/*
 * Holds one live-event record as nested plain objects. The outer object carries a boolean status,
 * a message, an int code and one DataBean. DataBean carries the event's text, times and stream
 * addresses, plus one ChatRoomBean. ChatRoomBean carries a room id and name. Every accessor only
 * stores or returns its field, with no checks or conversions, so each value reads back exactly as
 * it was set, and unset fields stay null, false or 0.
 */
package com.pellato.test.Beans;

public class ActivityLiveBean {

    /**
     * data holds the live stream details of the DataBean nested in this class.
     */
    private DataBean data;
    /**
     * The outer status is a boolean read through isStatus, unlike DataBean's status, which is a
     * String read through getStatus. The outer code stays 0 and status stays false until they are
     * set.
     */
    private boolean status;
    private String msg;
    private int code;

    public DataBean getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * All fields here are Strings, including the times and isShow, so callers must parse them.
     * Nothing in this class checks their format or compares beginTime with endTime.
     */
    public static class DataBean {

        private String beginTime;
        private String body;
        private String channelId;
        private ChatRoomBean chatroom;
        private String createTime;
        private String endTime;
        /**
         * The stream addresses come in three name families, FLV, HLS and RTMP, each with a plain,
         * an _HD and an _SD field. They are independent, so setting one never fills in the others.
         */
        private String FLV;
        private String FLV_HD;
        private String FLV_SD;
        private String HLS;
        private String HLS_HD;
        private String HLS_SD;
        private String headline;
        private String id;
        /**
         * isShow holds a String, not a boolean, so its value is whatever text was set; no mapping
         * to true or false happens here.
         */
        private String isShow;
        /**
         * LiveCode starts with a capital letter, like the stream fields. Because setLiveCode's
         * parameter has the same name, the this. prefix is what makes the assignment reach the
         * field.
         */
        private String LiveCode;
        private String liveStatus;
        private String RTMP;
        private String RTMP_HD;
        private String RTMP_SD;
        private String share;
        private String status;
        private String title;

        public String getBeginTime() {
            return beginTime;
        }

        public String getBody() {
            return body;
        }

        public String getChannelId() {
            return channelId;
        }

        /**
         * Returns the nested ChatRoomBean by reference, so changes made through it show in this
         * DataBean. It is null until setChatroom is called.
         */
        public ChatRoomBean getChatroom() {
            return chatroom;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFLV() {
            return FLV;
        }

        public String getFLV_HD() {
            return FLV_HD;
        }

        public String getFLV_SD() {
            return FLV_SD;
        }

        public String getHLS() {
            return HLS;
        }

        public String getHLS_HD() {
            return HLS_HD;
        }

        public String getHLS_SD() {
            return HLS_SD;
        }

        public String getHeadline() {
            return headline;
        }

        public String getId() {
            return id;
        }

        public String getIsShow() {
            return isShow;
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

        public String getRTMP_HD() {
            return RTMP_HD;
        }

        public String getRTMP_SD() {
            return RTMP_SD;
        }

        public String getShare() {
            return share;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChatroom(ChatRoomBean chatroom) {
            this.chatroom = chatroom;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFLV(String FLV) {
            this.FLV = FLV;
        }

        public void setFLV_HD(String FLV_HD) {
            this.FLV_HD = FLV_HD;
        }

        public void setFLV_SD(String FLV_SD) {
            this.FLV_SD = FLV_SD;
        }

        public void setHLS(String HLS) {
            this.HLS = HLS;
        }

        public void setHLS_HD(String HLS_HD) {
            this.HLS_HD = HLS_HD;
        }

        public void setHLS_SD(String HLS_SD) {
            this.HLS_SD = HLS_SD;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setLiveCode(String LiveCode) {
            this.LiveCode = LiveCode;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setRTMP(String RTMP) {
            this.RTMP = RTMP;
        }

        public void setRTMP_HD(String RTMP_HD) {
            this.RTMP_HD = RTMP_HD;
        }

        public void setRTMP_SD(String RTMP_SD) {
            this.RTMP_SD = RTMP_SD;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * ChatRoomBean is a static nested class, so it can be built without a DataBean instance
         * and is linked to one only through setChatroom.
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
