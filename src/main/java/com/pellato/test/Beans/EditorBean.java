/*
 * Holds one object under data with a title, a subDoctitle, an image, a channelId, an isSubscribe
 * flag and a docHtml body.
 */
package com.pellato.test.Beans;

public class EditorBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * isSubscribe is a string, not a boolean, so any check has to compare its text; there is
         * no boolean getter for it.
         */
        private String isSubscribe;
        private String channelId;
        private String image;
        private String title;
        private String subDoctitle;
        private String docHtml;

        public String getIsSubscribe() {
            return isSubscribe;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getSubDoctitle() {
            return subDoctitle;
        }

        public String getDocHtml() {
            return docHtml;
        }
    }
}
