/*
 * Read-only calendar event listing: data wraps a result list, and each result holds a time, a
 * country name, an area, a weightiness and the event text. All of these are strings, weightiness
 * included, so any ordering by it compares text unless the caller parses it first.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataCalendarEventBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String time;
            private String countryName;
            private String area;
            private String weightiness;
            private String event;

            public String getTime() {
                return time;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getArea() {
                return area;
            }

            public String getWeightiness() {
                return weightiness;
            }

            public String getEvent() {
                return event;
            }
        }
    }
}
