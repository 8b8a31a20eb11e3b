/*
 * Holds one page of course entries: data wraps a list of ListBean items and an isLastPage flag.
 * Each item has eight read-only Strings covering ids, names, an end date and recentProgress, none
 * of them parsed here.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MyCourseLearningListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * A primitive, so an absent value reads false, the same as an explicit false.
         */
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {

            private String goodsImage;
            /**
             * courseId, goodsId, goodsNo and catalogueId are separate Strings, and nothing here
             * ties one to another.
             */
            private String courseId;
            private String goodsId;
            private String goodsNo;
            private String catalogueId;
            private String goodsName;
            private String endDate;
            /**
             * Text as delivered; nothing here turns it into a number.
             */
            private String recentProgress;

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getCatalogueId() {
                return catalogueId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getRecentProgress() {
                return recentProgress;
            }
        }
    }
}
