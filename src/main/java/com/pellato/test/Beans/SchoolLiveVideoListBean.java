/*
 * Holds a list of video entries, nested as data, then video, then per-item fields, including a
 * cover in two sizes and a chatroom object. Values reach the fields from outside rather than
 * through any setter. Most fields are Strings, including price and the start and end times.
 */
package com.pellato.test.Beans;

import java.util.List;

public class SchoolLiveVideoListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<VideoListBean> video;

        public List<VideoListBean> getVideo() {
            return video;
        }

        /**
         * One entry of the list; its nested videoCover and chatroom are separate objects, and each
         * may be null independently of the entry.
         */
        public static class VideoListBean {

            private String videoType;
            private VideoCoverBean videoCover;
            private String courseId;
            private String title;
            private String taskId;
            private String courseSetId;
            private ChatroomBean chatroom;
            private String teacherId;
            /**
             * price, startTime, endTime and liveStatus are text, so comparing times or prices
             * requires parsing them first; string order is wrong for numbers, since
             * "9".compareTo("10") is positive.
             */
            private String price;
            private String startTime;
            private String endTime;
            private String courseSetTitle;
            private String liveStatus;

            public String getVideoType() {
                return videoType;
            }

            public VideoCoverBean getVideoCover() {
                return videoCover;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getTitle() {
                return title;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getCourseSetId() {
                return courseSetId;
            }

            public ChatroomBean getChatroom() {
                return chatroom;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public String getPrice() {
                return price;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getCourseSetTitle() {
                return courseSetTitle;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public static class VideoCoverBean {

                private String large;
                private String middle;

                public String getLarge() {
                    return large;
                }

                public String getMiddle() {
                    return middle;
                }
            }

            /**
             * Wraps a single chatroomId; reaching it takes getChatroom() and then getChatroomId(),
             * so a null chatroom breaks the chain.
             */
            public static class ChatroomBean {

                private String chatroomId;

                public String getChatroomId() {
                    return chatroomId;
                }
            }
        }
    }
}
