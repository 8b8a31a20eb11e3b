/*
 * Read-only course detail holder. The outer class has no fields, and its DataBean groups the
 * course set, the course, a list of plans, a task id, a group status, a chatroom and a URL. Each
 * group is its own nested type, so values are read through chained getters such as
 * getCourse_set().getCover().getLarge(). No field is assigned here, so any link in such a chain
 * can be null and must be checked before the next getter is called.
 */
package com.pellato.test.Beans;

import java.util.List;

public class CourseDetialBean {

    public static class DataBean {

        private Course_setBean course_set;
        private CourseBean course;
        /**
         * Each plan carries only its id.
         */
        private List<PlansBean> plans;
        private String taskId;
        private String groupStatus;
        private ChatroomBean chatroom;
        private String url;

        public Course_setBean getCourse_set() {
            return course_set;
        }

        public CourseBean getCourse() {
            return course;
        }

        public List<PlansBean> getPlans() {
            return plans;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getGroupStatus() {
            return groupStatus;
        }

        public ChatroomBean getChatroom() {
            return chatroom;
        }

        public String getUrl() {
            return url;
        }

        public static class Course_setBean {

            private String title;
            private CoverBean cover;
            private String favorite;
            private String subtitle;

            public String getTitle() {
                return title;
            }

            public CoverBean getCover() {
                return cover;
            }

            public String getFavorite() {
                return favorite;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public static class CoverBean {

                private String large;

                public String getLarge() {
                    return large;
                }
            }
        }

        public static class CourseBean {

            /**
             * price is a string, so it is parsed before any sum or comparison.
             */
            private String price;
            private String title;
            private String id;
            private String payStatus;
            private String courseSetId;
            private String summary;

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getId() {
                return id;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public String getCourseSetId() {
                return courseSetId;
            }

            public String getSummary() {
                return summary;
            }
        }

        public static class PlansBean {

            private String id;

            public String getId() {
                return id;
            }
        }

        /**
         * This type wraps only the chatroom id, so a missing chatroom and a missing id both end in
         * a null check.
         */
        public static class ChatroomBean {

            private String chatroomId;

            public String getChatroomId() {
                return chatroomId;
            }
        }
    }
}
