/*
 * Wraps an items list whose entries reuse the element type declared inside CommonAdNewsTopicBean,
 * plus a totalRecord count kept as a String.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MemberVipBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Changing that shared type reshapes these items too.
         */
        private List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2> items;
        private String totalRecord;

        public List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2> getItems() {
            return items;
        }

        public String getTotalRecord() {
            return totalRecord;
        }
    }
}
