/*
 * Read-only page of calendar data items with the page number and page count; the item type is
 * reused from CalendarDataBean.DataBean.ItemsBean instead of being declared here, and both counts
 * read 0 when unset.
 */
package com.pellato.test.Beans;

import java.util.List;

public class CalendarDataDetailListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CalendarDataBean.DataBean.ItemsBean> items;
        private int pageNo;
        private int totalPage;

        public List<CalendarDataBean.DataBean.ItemsBean> getItems() {
            return items;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }
}
