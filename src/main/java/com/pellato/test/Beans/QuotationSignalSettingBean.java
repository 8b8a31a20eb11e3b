/*
 * Describes notification settings: per-channel notify strings, bind state ints, an email, status
 * and trial fields, and a goods number, all read-only.
 */
package com.pellato.test.Beans;

public class QuotationSignalSettingBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * The notify fields are Strings while the bind fields are ints, so code reading both kinds
         * must treat them differently.
         */
        private String notifyApp;
        private String notifyEmail;
        private String notifyWechat;
        private int bindEmail;
        private String email;
        private int bindWechat;
        private int bindMpWx;
        /**
         * status and canTrial are text; nothing here restricts their values.
         */
        private String status;
        private String canTrial;
        /**
         * freeTrialStr is stored as given and is not derived from canTrial.
         */
        private String freeTrialStr;
        private String goodsNo;

        public String getNotifyApp() {
            return notifyApp;
        }

        public String getNotifyEmail() {
            return notifyEmail;
        }

        public String getNotifyWechat() {
            return notifyWechat;
        }

        public int getBindEmail() {
            return bindEmail;
        }

        public String getEmail() {
            return email;
        }

        public int getBindWechat() {
            return bindWechat;
        }

        public int getBindMpWx() {
            return bindMpWx;
        }

        public String getStatus() {
            return status;
        }

        public String getCanTrial() {
            return canTrial;
        }

        public String getFreeTrialStr() {
            return freeTrialStr;
        }

        public String getGoodsNo() {
            return goodsNo;
        }
    }
}
