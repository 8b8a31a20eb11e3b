/*
 * Holds a list of DataBean rows directly under data. Each row has seven read-only Strings,
 * including two dates and a compareResult, none of which are parsed or checked here.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MainCountryListBean {

    /**
     * Returns this list itself; it is null when never filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String imageUrl;
        private String nextPubDate;
        private String pubDate;
        private String pubValue;
        private String countryName;
        private String calendarName;
        /**
         * Text only; no comparison is computed here.
         */
        private String compareResult;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getNextPubDate() {
            return nextPubDate;
        }

        public String getPubDate() {
            return pubDate;
        }

        public String getPubValue() {
            return pubValue;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCalendarName() {
            return calendarName;
        }

        public String getCompareResult() {
            return compareResult;
        }
    }
}
