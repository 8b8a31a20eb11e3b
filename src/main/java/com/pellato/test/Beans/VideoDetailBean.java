/*
 * The outer class has no fields and only nests DataBean, which holds eight String values for one
 * video and its course.
 */
package com.pellato.test.Beans;

public class VideoDetailBean {

    public static class DataBean {

        /**
         * isBuy, tasksCount and preview are Strings, so flags must be compared as text and the
         * count parsed before use; each is null when not set.
         */
        private String isBuy;
        private String courseTitle;
        private String taskTitle;
        private String tasksCount;
        private String appId;
        private String fileId;
        private String preview;
        private String url;

        public String getIsBuy() {
            return isBuy;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public String getTasksCount() {
            return tasksCount;
        }

        public String getAppId() {
            return appId;
        }

        public String getFileId() {
            return fileId;
        }

        public String getPreview() {
            return preview;
        }

        public String getUrl() {
            return url;
        }
    }
}
