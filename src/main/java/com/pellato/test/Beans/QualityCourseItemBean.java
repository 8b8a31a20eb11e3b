/*
 * Models one page of course goods: a list of items plus the page number and total count. Each item
 * carries its number, type, relation code, image, name, currency, catalogue and user totals, and
 * price. Nothing here assigns these fields, so they stay at defaults unless set by reflection.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseItemBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<ListDTO> list;
        private int pageNum;
        private int total;

        public List<ListDTO> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getTotal() {
            return total;
        }

        public static class ListDTO {

            private String goodsNo;
            /**
             * goodsType is an int while the other item fields are Strings; nothing here maps its
             * values to meanings.
             */
            private int goodsType;
            private String relationCode;
            private String goodsImage;
            private String goodsName;
            private String currency;
            /**
             * Totals and price are strings, so counting or arithmetic needs parsing first;
             * currency is kept apart from price.
             */
            private String totalCatalogue;
            private String totalUser;
            private String price;

            public String getGoodsNo() {
                return goodsNo;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getRelationCode() {
                return relationCode;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCurrency() {
                return currency;
            }

            public String getTotalCatalogue() {
                return totalCatalogue;
            }

            public String getTotalUser() {
                return totalUser;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
