/*
 * Read-only list of course content entries, each with a watch flag, an id, a type, a course id and
 * a title; data is the list itself. Every field is a string, canWatch included, so it is compared
 * as text rather than tested as a boolean.
 */
package com.pellato.test.Beans;

import java.util.List;

public class CourseContentsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String canWatch;
        private String id;
        private String type;
        private String courseId;
        private String title;

        public String getCanWatch() {
            return canWatch;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }
    }
}
