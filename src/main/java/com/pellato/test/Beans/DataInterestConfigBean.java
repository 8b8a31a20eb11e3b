/*
 * Holds two key and value lists under data, listDate and listCountryMoney. Their entry classes
 * have the same two string fields but are separate types, so one lookup routine cannot take both
 * lists as the same type.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataInterestConfigBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListDateBean> listDate;
        private List<ListCountryMoneyBean> listCountryMoney;

        public List<ListDateBean> getListDate() {
            return listDate;
        }

        public List<ListCountryMoneyBean> getListCountryMoney() {
            return listCountryMoney;
        }

        public static class ListCountryMoneyBean {

            /**
             * Entries keep their stored order and nothing here indexes them by key, so finding one
             * needs a scan, and a repeated key gives two entries.
             */
            private String value;
            private String key;

            public String getValue() {
                return value;
            }

            public String getKey() {
                return key;
            }
        }

        public static class ListDateBean {

            private String value;
            private String key;

            public String getValue() {
                return value;
            }

            public String getKey() {
                return key;
            }
        }
    }
}
