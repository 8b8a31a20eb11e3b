/*
 * Wraps one page of items, whose element type is taken from PublicPeopleContentBean, together with
 * pageNo and totalPage.
 */
package com.pellato.test.Beans;

import java.util.List;

public class SearchPublicPeopleContentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PublicPeopleContentBean.DataBean.ListBean> items;
        /**
         * Both page values are Strings, so compare them only after parsing them to numbers.
         */
        private String pageNo;
        private String totalPage;

        public List<PublicPeopleContentBean.DataBean.ListBean> getItems() {
            return items;
        }

        public String getPageNo() {
            return pageNo;
        }

        public String getTotalPage() {
            return totalPage;
        }
    }
}
