/*
 * Holds a list of key and name ResultBean entries under data.result. Both fields of ResultBean
 * have setters, so entries can be renamed or re-keyed in place.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MarketAllTabConfigBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent; the getter returns this list itself, not a copy.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String key;
            private String name;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
