package com.pellato.test.Beans;

import java.util.List;

public class CalendarDataDetailListBean {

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
            private String pubValue;
            private String estimateValue;

            public String getDataTime() {
                return dataTime;
            }

            public void setDataTime(String dataTime) {
                this.dataTime = dataTime;
            }

            public String getPubValue() {
                return pubValue;
            }

            public void setPubValue(String pubValue) {
                this.pubValue = pubValue;
            }

            public String getEstimateValue() {
                return estimateValue;
            }

            public void setEstimateValue(String estimateValue) {
                this.estimateValue = estimateValue;
            }
        }
    }
}
