/*
 * Holds one page of market quote items under a data object, with paging counters beside the list.
 * No member here assigns any field, so each stays null, 0 or false unless set by reflection.
 */
package com.pellato.test.Beans;

import java.util.List;

public class NewMarketGridImportBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reuses the quote item type from MarketSingleConfigItemBean, so items on this page are
         * the same objects that bean holds.
         */
        private List<MarketSingleConfigItemBean.DataBean.ResultBean> list;
        private int total;
        private boolean hasNextPage;
        private int pageNum;
        private int pages;

        public List<MarketSingleConfigItemBean.DataBean.ResultBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPages() {
            return pages;
        }
    }
}
