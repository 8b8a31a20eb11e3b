/*
 * Holds the parsed topic-list reply, where data.result lists entries that each carry an id, image,
 * title and first publish time, all as strings. There are only private fields and getters, so
 * values can be filled in only by reflective binding such as a JSON parser.
 */
package com.pellato.test.Beans;

import java.util.List;

public class ZhuanTiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        /**
         * Returns null when the reply had no result array, because nothing here gives the field a
         * default.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String zhuantiId;
            private String image;
            private String title;
            private String firstPubTime;

            public String getZhuantiId() {
                return zhuantiId;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getFirstPubTime() {
                return firstPubTime;
            }
        }
    }
}
