/*
 * Read-only three-level holder: data wraps a list of items, and each item is a calendar entry with
 * a publish time, a country, an event name and an int star field. No code here assigns any field,
 * so the strings and the list read null and star reads 0 unless reflection sets them.
 */
package com.pellato.test.Beans;

import java.util.List;

public class CalendarCommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {

            private String pubTime;
            private int star;
            private String countryImageUrl;
            private String countryName;
            private String eventName;

            public String getPubTime() {
                return pubTime;
            }

            public int getStar() {
                return star;
            }

            public String getCountryImageUrl() {
                return countryImageUrl;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getEventName() {
                return eventName;
            }
        }
    }
}
