/*
 * Read-only course review page. data carries the course and course-set titles, the course id, a
 * pay status, a submit flag, a total count and the review list. Each review holds a title, an
 * author, a time, the text, a rating and an avatar object with a single middle string.
 */
package com.pellato.test.Beans;

import java.util.List;

public class CourseCommentsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ReviewsBean> reviews;
        private String courseSetTitle;
        private String courseTitle;
        private String courseId;
        private String payStatus;
        /**
         * canSubmit and countAll are strings, not a boolean and an int, so callers must compare
         * the text or parse it.
         */
        private String canSubmit;
        private String countAll;

        public List<ReviewsBean> getReviews() {
            return reviews;
        }

        public String getCourseSetTitle() {
            return courseSetTitle;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getCanSubmit() {
            return canSubmit;
        }

        public String getCountAll() {
            return countAll;
        }

        public static class ReviewsBean {

            private String title;
            private String username;
            private String createdTime;
            private String content;
            private AvatarBean avatar;
            /**
             * rating is a string as well; no field in this file is numeric, so every unset value
             * reads null.
             */
            private String rating;

            public String getTitle() {
                return title;
            }

            public String getUsername() {
                return username;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getContent() {
                return content;
            }

            public AvatarBean getAvatar() {
                return avatar;
            }

            public String getRating() {
                return rating;
            }

            public static class AvatarBean {

                private String middle;

                public String getMiddle() {
                    return middle;
                }
            }
        }
    }
}
