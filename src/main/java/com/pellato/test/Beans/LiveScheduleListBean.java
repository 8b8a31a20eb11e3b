/*
 * Nests types only: neither the outer class nor DataBean holds a field. The usable shapes are
 * LiveScheduleBean, which groups a detail list of LiveBean entries under one date String, and
 * LiveBean with its ImgUrlBean. Only topData has a setter; every other field is read-only.
 */
package com.pellato.test.Beans;

import java.util.List;

public class LiveScheduleListBean {

    public static class DataBean {

        public static class LiveScheduleBean {

            private List<LiveBean> detail;
            /**
             * Kept as a String; nothing here parses it or checks that the entries in detail fall
             * on it.
             */
            private String date;

            public List<LiveBean> getDetail() {
                return detail;
            }

            public String getDate() {
                return date;
            }

            public static class LiveBean {

                private String title;
                private ImgUrlBean imgUrl;
                private String nickname;
                private String startTime;
                private String endTime;
                private String topData;

                public String getTitle() {
                    return title;
                }

                public ImgUrlBean getImgUrl() {
                    return imgUrl;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getTopData() {
                    return topData;
                }

                /**
                 * Lets a caller replace this value in place, unlike any other field in these
                 * types.
                 */
                public void setTopData(String topData) {
                    this.topData = topData;
                }

                public static class ImgUrlBean {

                    private String large;

                    public String getLarge() {
                        return large;
                    }
                }
            }
        }
    }
}
