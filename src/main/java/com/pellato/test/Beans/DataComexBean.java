package com.pellato.test.Beans;

import java.util.List;

public class DataComexBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemsBean> items;
        private int pageNo;
        private int totalPage;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ItemsBean {

            private String dataTime;
            private String storage;
            private String influence;

            public String getDataTime() {
                return dataTime;
            }

            public String getStorage() {
                return storage;
            }

            public String getInfluence() {
                return influence;
            }
        }
    }
}
