/*
 * Holds a calendar indicator response: msg, an int status and a type wrap a DataBean whose only
 * content is a list of ResultBean rows. Each ResultBean holds seventeen String fields plus its own
 * list of TextValueListBean type/value pairs. This gives a three-level tree that callers walk as
 * getData().getResult().get(i).getTextValueList(). Every value is stored and returned as given,
 * and no list is created, copied or checked here, so any level can be null.
 */
package com.pellato.test.Beans;

import java.util.List;

/**
 * 日历中 数据的 指标内容的 bean
 */
public class DataCalendarIndicatorBean {

    private DataBean data;
    private String msg;
    private int status;
    /**
     * Separate from ResultBean.type and from TextValueListBean.type; the three levels share the
     * name but not the value.
     */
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
         * Null until setResult runs; getResult returns the same List object that was set, so
         * adding to it changes what this bean holds.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String columnCode;
            private String compareText;
            private String countryCode;
            private String countryEn;
            private String countryName;
            private String currency;
            /**
             * currentValue, predict and previous are Strings, so ordering or subtracting them
             * needs parsing by the caller; as Strings, "10.5".compareTo("9.8") is negative.
             */
            private String currentValue;
            private String define;
            private String frequency;
            private String greaterText;
            private String lessText;
            private String phContext;
            private String predict;
            private String previous;
            /**
             * A String with no format enforced, so sorting rows by it compares characters rather
             * than dates.
             */
            private String time;
            private String type;
            /**
             * A String, so no range or set of allowed values is enforced on it.
             */
            private String weightiness;
            /**
             * Null unless setTextValueList is called, even when every other field of the row is
             * set.
             */
            private List<TextValueListBean> textValueList;

            public String getColumnCode() {
                return columnCode;
            }

            public String getCompareText() {
                return compareText;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getCountryEn() {
                return countryEn;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getCurrency() {
                return currency;
            }

            public String getCurrentValue() {
                return currentValue;
            }

            public String getDefine() {
                return define;
            }

            public String getFrequency() {
                return frequency;
            }

            public String getGreaterText() {
                return greaterText;
            }

            public String getLessText() {
                return lessText;
            }

            public String getPhContext() {
                return phContext;
            }

            public String getPredict() {
                return predict;
            }

            public String getPrevious() {
                return previous;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getWeightiness() {
                return weightiness;
            }

            /**
             * Returns the held reference directly, so a caller iterating it must handle null.
             */
            public List<TextValueListBean> getTextValueList() {
                return textValueList;
            }

            public void setColumnCode(String columnCode) {
                this.columnCode = columnCode;
            }

            public void setCompareText(String compareText) {
                this.compareText = compareText;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setCountryEn(String countryEn) {
                this.countryEn = countryEn;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setCurrentValue(String currentValue) {
                this.currentValue = currentValue;
            }

            public void setDefine(String define) {
                this.define = define;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public void setGreaterText(String greaterText) {
                this.greaterText = greaterText;
            }

            public void setLessText(String lessText) {
                this.lessText = lessText;
            }

            public void setPhContext(String phContext) {
                this.phContext = phContext;
            }

            public void setPredict(String predict) {
                this.predict = predict;
            }

            public void setPrevious(String previous) {
                this.previous = previous;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWeightiness(String weightiness) {
                this.weightiness = weightiness;
            }

            public void setTextValueList(List<TextValueListBean> textValueList) {
                this.textValueList = textValueList;
            }

            /**
             * Each entry is a free type/value String pair; nothing here limits which types occur
             * or forbids two entries with the same type in one list.
             */
            public static class TextValueListBean {
                private String type;
                private String value;

                public String getType() {
                    return type;
                }

                public String getValue() {
                    return value;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
