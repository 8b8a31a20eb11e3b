/*
 * Holds a page of course orders with a flag telling whether more pages follow. Each order lists
 * its number, goods identifiers, status, image, paid amount, creation time, name, order type and
 * comment status, all as strings. Only orderStatus has a setter, so it is the one field callers
 * can change after the object is filled.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseOrderListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * No page number or total is kept here, so this flag is the only paging information this
         * bean carries.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private String orderNo;
            /**
             * goodsType is a String here, unlike the int goodsType in QualityCourseItemBean, so
             * code moving values between the two must convert.
             */
            private String goodsType;
            private String relationCode;
            private String goodsNo;
            private String orderStatus;
            private String goodsId;
            private String goodsImage;
            /**
             * paidAmount is text; parse it before any arithmetic.
             */
            private String paidAmount;
            private String createTime;
            private String goodsName;
            private String orderType;
            private String commentStatus;

            public String getOrderNo() {
                return orderNo;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getRelationCode() {
                return relationCode;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            /**
             * Changes the status on this entry only; the page's list holds this same object, so
             * the list reflects the change.
             */
            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getPaidAmount() {
                return paidAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getCommentStatus() {
                return commentStatus;
            }
        }
    }
}
