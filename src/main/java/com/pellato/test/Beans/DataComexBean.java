/*
 * Wraps one page of rows under data, with pageNo and totalPage for paging. Each row also acts as
 * the chart item type from DataHoldPositionFragment, so the rows can be charted as they are. The
 * adapter methods read the same fields as the plain getters and do no conversion.
 */
package com.pellato.test.Beans;

import com.pellato.test.ui.tabs.data_fragment_new.DataHoldPositionFragment;

import java.util.List;

public class DataComexBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemsBean> items;
        /**
         * pageNo and totalPage are ints that read 0 when never set, so a test such as pageNo <
         * totalPage gives false for 0 and 0.
         */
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
            private String storage;
            /**
             * influence is reachable only through its own getter; none of the chart methods reads
             * it.
             */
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
             * The candle and line values both come from storage, so the two values handed over for
             * every row are the same.
             */
            @Override
            public String getCandleY() {
                return storage;
            }

            @Override
            public String getLineY() {
                return storage;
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
