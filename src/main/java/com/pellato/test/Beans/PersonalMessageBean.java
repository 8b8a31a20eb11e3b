/*
 * Data holder for a response whose DataBean wraps a list of PersonalMessage entries, alongside
 * type, a boolean status and msg, the same envelope shape as PersonalActivityBean. Each
 * PersonalMessage is a flat set of Strings. Readers go from the bean to getData, then to getList,
 * null-checking each step.
 */
package com.pellato.test.Beans;

import java.util.List;

public class PersonalMessageBean {

    private DataBean data;
    private String type;
    /**
     * Primitive boolean: an unset value reads as false, the same as an explicit false.
     */
    private boolean status;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Returned by reference and may be null when never set.
         */
        private List<PersonalMessage> list;

        public List<PersonalMessage> getList() {
            return list;
        }

        public void setList(List<PersonalMessage> list) {
            this.list = list;
        }

        public static class PersonalMessage {

            private String attachFile;
            /**
             * isRead is a String, not a boolean, so checks must compare text and allow for null.
             */
            private String isRead;
            private String messageContent;
            private String messageId;
            /**
             * messageObject and messageObjectType are independent Strings; nothing here checks
             * that they agree.
             */
            private String messageObject;
            private String messageObjectType;
            private String messageTitle;
            /**
             * redirectUrl and attachFile are stored as given, with no check on their form.
             */
            private String redirectUrl;
            /**
             * sendTime is kept as raw text; unlike NewsSingleBean's publishTime, no time-zone
             * formatting is applied on read.
             */
            private String sendTime;
            private String typeDisp;

            public String getAttachFile() {
                return attachFile;
            }

            public void setAttachFile(String attachFile) {
                this.attachFile = attachFile;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public String getMessageId() {
                return messageId;
            }

            public void setMessageId(String messageId) {
                this.messageId = messageId;
            }

            public String getMessageObject() {
                return messageObject;
            }

            public void setMessageObject(String messageObject) {
                this.messageObject = messageObject;
            }

            public String getMessageObjectType() {
                return messageObjectType;
            }

            public void setMessageObjectType(String messageObjectType) {
                this.messageObjectType = messageObjectType;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }

            public void setRedirectUrl(String redirectUrl) {
                this.redirectUrl = redirectUrl;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getTypeDisp() {
                return typeDisp;
            }

            public void setTypeDisp(String typeDisp) {
                this.typeDisp = typeDisp;
            }
        }
    }

}
