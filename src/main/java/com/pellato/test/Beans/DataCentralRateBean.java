/*
 * Holds a response of rate rows: msg, an int status and a type wrap a DataBean whose list of
 * ResultBean rows each carry seven Strings. Values are stored and returned unchanged, so the list
 * and any row field can be null.
 */
package com.pellato.test.Beans;

import java.util.List;

/**
 * 央行利率
 */
public class DataCentralRateBean {

    private DataBean data;
    private String msg;
    private int status;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {
        /**
         * getResult hands back this List itself rather than a copy, so changes made through it
         * show up in the bean.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * Set independently of the other fields; nothing here derives it from dataValue.
             */
            private String compareResult;
            private String country;
            /**
             * dataNextTime and dataPubTime are Strings with no format or order enforced, and
             * nothing checks that the next time falls after the publish time.
             */
            private String dataNextTime;
            private String dataPubTime;
            /**
             * A String, so numeric comparison needs parsing first; compared as Strings, "0.25" and
             * "0.250" are not equal.
             */
            private String dataValue;
            private String image;
            private String rateTitle;

            public String getCompareResult() {
                return compareResult;
            }

            public String getCountry() {
                return country;
            }

            public String getDataNextTime() {
                return dataNextTime;
            }

            public String getDataPubTime() {
                return dataPubTime;
            }

            public String getDataValue() {
                return dataValue;
            }

            public String getImage() {
                return image;
            }

            public String getRateTitle() {
                return rateTitle;
            }

            public void setCompareResult(String compareResult) {
                this.compareResult = compareResult;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setDataNextTime(String dataNextTime) {
                this.dataNextTime = dataNextTime;
            }

            public void setDataPubTime(String dataPubTime) {
                this.dataPubTime = dataPubTime;
            }

            public void setDataValue(String dataValue) {
                this.dataValue = dataValue;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setRateTitle(String rateTitle) {
                this.rateTitle = rateTitle;
            }
        }
    }
}
