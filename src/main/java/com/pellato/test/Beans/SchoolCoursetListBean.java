/*
 * Reads a nested course list: the outer object holds one DataBean, which holds a list of
 * CourseListBean entries, and each entry points to a CoverBean. Only getters exist, so each field
 * keeps whatever value was placed in it from outside and is null otherwise.
 */
package com.pellato.test.Beans;

import java.util.List;

public class SchoolCoursetListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CourseListBean> courseList;

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        /**
         * studentNum and minCoursePrice are kept as text, so they must be parsed before any
         * arithmetic or numeric sorting.
         */
        public static class CourseListBean {

            private String id;
            private String courseId;
            private CoverBean cover;
            private String title;
            private String studentNum;
            private String minCoursePrice;

            public String getId() {
                return id;
            }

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

            /**
             * When no cover was set, getCover returns null, so callers must check it before
             * calling getMiddle.
             */
            public static class CoverBean {

                private String middle;

                public String getMiddle() {
                    return middle;
                }
            }
        }
    }
}
