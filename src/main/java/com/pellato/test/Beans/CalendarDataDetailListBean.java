package com.pellato.test.Beans;

public class CalendarDataDetailListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ItemsBean items;
        private String pageNo;
        private String totalPage;

        public ItemsBean getItems() {
            return items;
        }

        public String getPageNo() {
            return pageNo;
        }

        public String getTotalPage() {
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
