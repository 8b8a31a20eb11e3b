/*
 * Nests course entry types two levels deep; the outer classes hold no fields and only group
 * PersonalCourse and its cover. PersonalCourse exposes read-only title, percent, updated time, id
 * and type strings plus a cover with two size variants.
 */
package com.pellato.test.Beans;

public class PersonalCourseBeans {

    public static class DataBean {

        public static class PersonalCourse {

            private CoverBean cover;
            private String title;
            /**
             * Kept as a String, so callers must parse it before any arithmetic or comparison.
             */
            private String percent;
            private String updatedTime;
            private String courseId;
            private String courseType;

            public CoverBean getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getPercent() {
                return percent;
            }

            public String getUpdatedTime() {
                return updatedTime;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getCourseType() {
                return courseType;
            }

            /**
             * Holds two size variants as strings, middle and large; either may be null since
             * nothing here assigns them.
             */
            public static class CoverBean {

                private String middle;
                private String large;

                public String getMiddle() {
                    return middle;
                }

                public String getLarge() {
                    return large;
                }
            }
        }
    }
}
