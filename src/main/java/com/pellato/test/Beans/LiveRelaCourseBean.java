/*
 * Wraps a single DataBean, not a list, of five read-only Strings under data. Counts such as
 * totalCatalogue and totalUser stay as text, so any arithmetic needs a parse by the caller.
 */
package com.pellato.test.Beans;

public class LiveRelaCourseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goodsNo;
        private String goodsImage;
        private String goodsName;
        private String totalCatalogue;
        private String totalUser;

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getTotalCatalogue() {
            return totalCatalogue;
        }

        public String getTotalUser() {
            return totalUser;
        }
    }
}
