/*
 * Wraps a list of message groups in a code, message and rollback envelope. Each group holds an
 * unread count, a code, a last message id and a nested latest message with its own code, title, id
 * and time. Callers reach the newest message through getData().get(i).getLatestMessage(), checking
 * each step for null.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MyMessageBean {

    private int code;
    private String message;
    private boolean rollback;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * unreadNum and lastMessageId are ints that read 0 when unset, the same as a real zero.
         */
        private int unreadNum;
        /**
         * Duplicated in LatestMessageBean; the two copies are separate fields, and nothing here
         * keeps them equal.
         */
        private String messageCode;
        /**
         * Independent of LatestMessageBean.messageId; setting one does not update the other.
         */
        private int lastMessageId;
        private LatestMessageBean latestMessage;

        public int getUnreadNum() {
            return unreadNum;
        }

        public String getMessageCode() {
            return messageCode;
        }

        public int getLastMessageId() {
            return lastMessageId;
        }

        public LatestMessageBean getLatestMessage() {
            return latestMessage;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public void setMessageCode(String messageCode) {
            this.messageCode = messageCode;
        }

        public void setLastMessageId(int lastMessageId) {
            this.lastMessageId = lastMessageId;
        }

        public void setLatestMessage(LatestMessageBean latestMessage) {
            this.latestMessage = latestMessage;
        }

        public static class LatestMessageBean {

            private String messageCode;
            /**
             * createTime is stored as text and nothing here parses it, so ordering by it works
             * only if its format sorts lexically.
             */
            private String createTime;
            private String messageTitle;
            private int messageId;

            public String getMessageCode() {
                return messageCode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public int getMessageId() {
                return messageId;
            }

            public void setMessageCode(String messageCode) {
                this.messageCode = messageCode;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public void setMessageId(int messageId) {
                this.messageId = messageId;
            }
        }
    }
}
