/*
 * Holds a page of chat messages inside a type, int status and msg envelope, where DataBean carries
 * pageRange and totalRecord as text plus a list of MessageBean items. Each MessageBean is a set of
 * String fields describing one message, its sender and recipient ids, status flags and times. The
 * only logic is in getMsgTimestamp, which passes the stored timestamp through DateUtils2 on each
 * read, so the getter and setter for that field do not round-trip.
 */
package com.pellato.test.Beans;

import java.util.List;

import unnamed.DateUtils2;

public class ChatMessageBean {

    private String type;
    private int status;
    private String msg;
    private DataBean data;

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String pageRange;
        /**
         * totalRecord is a String, unlike the int in CalendarDataBean, so counting or paging
         * arithmetic needs Integer.parseInt and handling of null or non-numeric text.
         */
        private String totalRecord;
        /**
         * getItems returns this same list reference, so changes made by a caller alter the bean;
         * the list is null until setItems runs.
         */
        private List<MessageBean> items;

        public String getPageRange() {
            return pageRange;
        }

        public String getTotalRecord() {
            return totalRecord;
        }

        public List<MessageBean> getItems() {
            return items;
        }

        public void setPageRange(String pageRange) {
            this.pageRange = pageRange;
        }

        public void setTotalRecord(String totalRecord) {
            this.totalRecord = totalRecord;
        }

        public void setItems(List<MessageBean> items) {
            this.items = items;
        }

        public static class MessageBean {
            /**
             * Every message field is a String, including the times and the status fields
             * deleteStatus and starStatus, so comparisons against them are text comparisons; for
             * example "1" and "01" are different values.
             */
            private String id;
            private String fromUserId;
            private String channelType;
            private String content;
            private String source;
            private String msguid;
            private String msgTimestamp;
            private String objectName;
            private String toUserId;
            private String updateTime;
            private String createTime;
            private String sensitiveType;
            private String deleteStatus;
            private String starStatus;
            /**
             * groupUserIds is one String, not a list, and nothing here splits it.
             */
            private String groupUserIds;

            public String getId() {
                return id;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public String getChannelType() {
                return channelType;
            }

            public String getContent() {
                return content;
            }

            public String getSource() {
                return source;
            }

            public String getMsguid() {
                return msguid;
            }

            // Formats the timestamp for the current time zone; falls back to the raw value
            public String getMsgTimestamp() {
                // Formatting runs on every call and its result is not cached; a stored null is
                // passed straight to DateUtils2.
                try {
                    return DateUtils2.dateFormatByCurrentTimeZone(msgTimestamp);
                } catch (Exception e) {
                    // Any Exception from the formatter is caught, its stack trace is printed and
                    // the stored text is returned, so formatting errors do not propagate, but a
                    // caller cannot tell a formatted value from a raw fallback.
                    e.printStackTrace();
                    return msgTimestamp;
                }
            }

            public String getObjectName() {
                return objectName;
            }

            public String getToUserId() {
                return toUserId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSensitiveType() {
                return sensitiveType;
            }

            public String getDeleteStatus() {
                return deleteStatus;
            }

            public String getStarStatus() {
                return starStatus;
            }

            public String getGroupUserIds() {
                return groupUserIds;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public void setChannelType(String channelType) {
                this.channelType = channelType;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setMsguid(String msguid) {
                this.msguid = msguid;
            }

            /**
             * This stores the raw text, so copying a message via
             * setMsgTimestamp(other.getMsgTimestamp()) passes the formatted string, not the
             * original, into the copy.
             */
            public void setMsgTimestamp(String msgTimestamp) {
                this.msgTimestamp = msgTimestamp;
            }

            public void setObjectName(String objectName) {
                this.objectName = objectName;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setSensitiveType(String sensitiveType) {
                this.sensitiveType = sensitiveType;
            }

            public void setDeleteStatus(String deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public void setStarStatus(String starStatus) {
                this.starStatus = starStatus;
            }

            public void setGroupUserIds(String groupUserIds) {
                this.groupUserIds = groupUserIds;
            }
        }
    }
}
