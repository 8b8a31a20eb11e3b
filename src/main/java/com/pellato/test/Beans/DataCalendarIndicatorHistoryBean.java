/*
 * Read-only indicator history: data wraps a result list of publish-time and value pairs. dataValue
 * is a string, so numeric use needs a null check and parsing first.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataCalendarIndicatorHistoryBean {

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

            private String dataPubTime;
            private String dataValue;

            public String getDataPubTime() {
                return dataPubTime;
            }

            public String getDataValue() {
                return dataValue;
            }
        }
    }
}
