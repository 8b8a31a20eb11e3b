/*
 * Models a reply whose data pairs the summary figures hold, comparePreHold and increaseOrDecrease
 * with a nested pageInfosResponse that holds one page of rows plus pageNo and totalPage. Each row
 * implements the chart item interface of DataHoldPositionFragment, so the page's items can be
 * charted while the summary fields are read on their own. The summary and the rows both have hold
 * and increaseOrDecrease fields; these are independent fields and nothing here keeps them in step.
 */
package com.pellato.test.Beans;

import com.pellato.test.ui.tabs.data_fragment_new.DataHoldPositionFragment;

import java.util.List;

public class DataGoldHoldPositionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The rows sit one level deeper than in DataComexBean and DataEIABean, under
         * pageInfosResponse rather than directly in data, so callers reach them through
         * getPageInfosResponse().getItems().
         */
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

            public static class ItemsBean implements DataHoldPositionFragment.ChartItem {

                private String dataTime;
                private String hold;
                private String totalValue;
                private String increaseOrDecrease;
                private String influence;

                public String getDataTime() {
                    return dataTime;
                }

                /** The chart's axis label: the date of the row. */
                @Override
                public String getX() {
                    return dataTime;
                }

                /**
                 * The candle and line values both read hold, so the two values for a row are
                 * identical; totalValue, increaseOrDecrease and influence are reachable only
                 * through their own getters.
                 */
                @Override
                public String getCandleY() {
                    return hold;
                }

                @Override
                public String getLineY() {
                    return hold;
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
