/*
 * Holds search results as data, then result, then a list of ResultBean entries. Each entry mixes
 * String fields with two int fields, hotType and docForm, and carries two URL fields, newsUrl and
 * appNewsUrl.
 */
package com.pellato.test.Beans;

import java.util.List;

public class SearchNewsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String newsTitle;
            private String id;
            private String publishTime;
            private String newsUrl;
            private String image;
            /**
             * hotType and docForm are ints, so when unset they read as 0 rather than null, and
             * that 0 cannot be told apart from a real zero.
             */
            private int hotType;
            private int docForm;
            private String appNewsUrl;

            public String getNewsTitle() {
                return newsTitle;
            }

            public String getId() {
                return id;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getNewsUrl() {
                return newsUrl;
            }

            public String getImage() {
                return image;
            }

            public int getHotType() {
                return hotType;
            }

            public int getDocForm() {
                return docForm;
            }

            public String getAppNewsUrl() {
                return appNewsUrl;
            }
        }
    }
}
