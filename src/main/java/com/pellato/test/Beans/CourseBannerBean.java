/*
 * Only a nested DataBean is declared, and the outer class has no fields, so banner entries are
 * used directly through CourseBannerBean.DataBean.
 */
package com.pellato.test.Beans;

public class CourseBannerBean {

    public static class DataBean {

        private String imgUrl;
        private String type;
        private String courseId;
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getType() {
            return type;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getUrl() {
            return url;
        }
    }
}
