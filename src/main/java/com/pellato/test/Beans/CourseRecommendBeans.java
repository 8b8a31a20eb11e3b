/*
 * Read-only list of recommended courses, held directly in data. Each entry has a course id, its
 * own id, a title, a student count, a minimum price and a cover object with one middle string.
 */
package com.pellato.test.Beans;

import java.util.List;

public class CourseRecommendBeans {

    private List<RecommendBean> data;

    public List<RecommendBean> getData() {
        return data;
    }

    public static class RecommendBean {

        private String courseId;
        private CoverBean cover;
        private String title;
        /**
         * The student count and minimum price are strings, so they are parsed before being used as
         * numbers.
         */
        private String studentNum;
        private String minCoursePrice;
        private String id;

        public String getCourseId() {
            return courseId;
        }

        public CoverBean getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public String getMinCoursePrice() {
            return minCoursePrice;
        }

        public String getId() {
            return id;
        }

        public static class CoverBean {

            private String middle;

            public String getMiddle() {
                return middle;
            }
        }
    }
}
