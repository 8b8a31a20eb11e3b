/*
 * Holds one page of message entries: data wraps a content list plus a last flag. Each ContentBean
 * is read-only except fromAccount, msgSeq, msgType and msgContent, which have setters, so a caller
 * can rewrite those four in place after loading.
 */
package com.pellato.test.Beans;

import java.util.List;

public class JinghuaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;
        /**
         * A primitive, so an absent value reads as false, the same as an explicit false.
         */
        private boolean last;

        /**
         * Returns the held list itself, so changes made through it alter this bean; it is null
         * when not filled.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public boolean isLast() {
            return last;
        }

        public static class ContentBean {

            private String essenceMessageValue;
            private String fromAccount;
            /**
             * Times are kept as text; nothing here parses or checks them.
             */
            private String createTime;
            private String userImgUrl;
            private String userName;
            private String msgSeq;
            private String msgType;
            private String msgContent;

            public String getEssenceMessageValue() {
                return essenceMessageValue;
            }

            public String getFromAccount() {
                return fromAccount;
            }

            /**
             * Setters exist for just four of the eight fields: this one, msgSeq, msgType and
             * msgContent.
             */
            public void setFromAccount(String fromAccount) {
                this.fromAccount = fromAccount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUserImgUrl() {
                return userImgUrl;
            }

            public String getUserName() {
                return userName;
            }

            public String getMsgSeq() {
                return msgSeq;
            }

            public void setMsgSeq(String msgSeq) {
                this.msgSeq = msgSeq;
            }

            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }
        }
    }
}
