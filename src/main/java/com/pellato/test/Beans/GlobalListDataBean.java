/*
 * Holds a list of indicator items under data together with totalRecord; each item has a
 * countryName, an indicatorsName and a columnCode, plus an int star.
 */
package com.pellato.test.Beans;

import java.util.List;

public class GlobalListDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemsBean> items;
        /**
         * totalRecord is stored separately from items, so its value need not equal
         * getItems().size(), and it reads 0 when unset.
         */
        private int totalRecord;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public static class ItemsBean {

            private String columnCode;
            private String countryName;
            private String indicatorsName;
            /**
             * star is an int and reads 0 when it was never set.
             */
            private int star;

            public String getColumnCode() {
                return columnCode;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getIndicatorsName() {
                return indicatorsName;
            }

            public int getStar() {
                return star;
            }
        }
    }
}
