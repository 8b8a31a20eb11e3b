package com.pellato.test.Beans;

import java.util.List;

public class NewMarketGridImportBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MarketSingleConfigItemBean.DataBean.ResultBean> list;
        private String total;
        private boolean hasNextPage;
        private String pageNum;
        private String pages;

        public List<MarketSingleConfigItemBean.DataBean.ResultBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getPages() {
            return pages;
        }
    }
}
