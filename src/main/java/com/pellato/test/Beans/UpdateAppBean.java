/*
 * The outer class declares no fields; all data sits in DataBean. There, isForceDownload and
 * requireUpdate are Strings rather than booleans, and updateContent is a list of Strings.
 */
package com.pellato.test.Beans;

import java.util.List;

public class UpdateAppBean {

    public static class DataBean {

        private String downloadUrl;
        /**
         * These two flags must be compared as text, and each is null when not set.
         */
        private String isForceDownload;
        private String requireUpdate;
        private String version;
        private List<String> updateContent;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getIsForceDownload() {
            return isForceDownload;
        }

        public String getRequireUpdate() {
            return requireUpdate;
        }

        public String getVersion() {
            return version;
        }

        public List<String> getUpdateContent() {
            return updateContent;
        }
    }
}
