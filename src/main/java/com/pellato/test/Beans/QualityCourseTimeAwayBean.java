/*
 * Lists goods presented together with a total price for them. Each entry gives name, spec value,
 * image, currency, an int goods type, catalogue and user totals, a spec price, a goods price and a
 * goods number. Nothing here assigns these fields, so they stay at defaults unless set by
 * reflection.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseTimeAwayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PresentInfoVoListBean> presentInfoVoList;
        /**
         * presentTotalPrice is a stored string, not summed from the entries here; nothing in this
         * class checks it against their prices.
         */
        private String presentTotalPrice;

        public List<PresentInfoVoListBean> getPresentInfoVoList() {
            return presentInfoVoList;
        }

        public String getPresentTotalPrice() {
            return presentTotalPrice;
        }

        public static class PresentInfoVoListBean {

            private String goodsName;
            private String specValue;
            private String goodsImage;
            private String currency;
            /**
             * goodsType is the only numeric field in an entry; every other value, prices included,
             * is a String that must be parsed before arithmetic.
             */
            private int goodsType;
            private String totalCatalogue;
            private String totalUser;
            /**
             * Each entry carries two prices, specPrice and goodsPrice; this class does not say
             * which one the total counts.
             */
            private String specPrice;
            private String goodsPrice;
            private String goodsNo;

            public String getGoodsName() {
                return goodsName;
            }

            public String getSpecValue() {
                return specValue;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getCurrency() {
                return currency;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getTotalCatalogue() {
                return totalCatalogue;
            }

            public String getTotalUser() {
                return totalUser;
            }

            public String getSpecPrice() {
                return specPrice;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsNo() {
                return goodsNo;
            }
        }
    }
}
