package com.pellato.test.Beans;

import java.util.List;

/**
 * Reply of GET_DATA_MIDDLE_PRICE_LIST: the RMB central parity prices, one entry per publication
 * day, newest first, each with the middle price of every quoted currency pair.
 */
public class DataMiddlePriceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dataTime;
        private List<ItemsBean> items;

        public String getDataTime() {
            return dataTime;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {

            private String currencyName;
            private String price;

            public String getCurrencyName() {
                return currencyName;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
