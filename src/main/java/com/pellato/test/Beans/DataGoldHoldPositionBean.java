package com.pellato.test.Beans;

import java.util.List;

public class DataGoldHoldPositionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PageInfosResponseBean pageInfosResponse;
        private String increaseOrDecrease;
        private String hold;
        private String comparePreHold;

        public PageInfosResponseBean getPageInfosResponse() {
            return pageInfosResponse;
        }

        public String getIncreaseOrDecrease() {
            return increaseOrDecrease;
        }

        public String getHold() {
            return hold;
        }

        public String getComparePreHold() {
            return comparePreHold;
        }

        public static class PageInfosResponseBean {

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
                private String hold;
                private String totalValue;
                private String increaseOrDecrease;
                private String influence;

                public String getDataTime() {
                    return dataTime;
                }

                public String getHold() {
                    return hold;
                }

                public String getTotalValue() {
                    return totalValue;
                }

                public String getIncreaseOrDecrease() {
                    return increaseOrDecrease;
                }

                public String getInfluence() {
                    return influence;
                }
            }
        }
    }
}
