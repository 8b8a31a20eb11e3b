/*
 * Carries two parallel series under data, goldList and silverList, each a list of value and date
 * strings. The two item classes have identical fields but are separate types, so code that reads
 * both series cannot treat their items as one type. Values stay strings and nothing here parses
 * them.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataChicangETFBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoldListBean> goldList;
        private List<SilverListBean> silverList;

        public List<GoldListBean> getGoldList() {
            return goldList;
        }

        public List<SilverListBean> getSilverList() {
            return silverList;
        }

        public static class GoldListBean {

            private String value;
            private String date;

            public String getValue() {
                return value;
            }

            public String getDate() {
                return date;
            }
        }

        public static class SilverListBean {

            private String value;
            private String date;

            public String getValue() {
                return value;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
