/*
 * Holds one page of collected discussions: a pageNum, an isLastPage flag, and a list whose entries
 * each wrap a DiscussionBean item under data.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

public class DiscussionCollectionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageNum;
        private ArrayList<ListBean> list;
        private boolean isLastPage;

        public int getPageNum() {
            return pageNum;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        /**
         * The getter is named isIsLastPage because the field name itself begins with is; it
         * returns false when the flag was never set.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {

            private DiscussionBean.DataBean.DiscussionItemBean data;

            public DiscussionBean.DataBean.DiscussionItemBean getData() {
                return data;
            }
        }
    }
}
