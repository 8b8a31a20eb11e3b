/*
 * Models a paged list of calendar items inside a rollback flag, int code and message envelope.
 * DataBean carries paging values and a list of ItemsBean, and each ItemsBean is one entry with
 * ids, country, dates and three value strings. Three value getters substitute the placeholder "--"
 * for blank input while their setters store the raw text, so a value read back can differ from the
 * one written. Only ItemsBean is Serializable, so single items can be serialized on their own but
 * the envelope and page cannot.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CalendarDataBean {

    /**
     * The accessors for this field are isIsRollback and setIsRollback, built from the field name
     * isRollback; code that expects isRollback() or setRollback will not find them.
     */
    private boolean isRollback;
    private int code;
    private DataBean data;
    private String message;

    public boolean isIsRollback() {
        return isRollback;
    }

    public void setIsRollback(boolean isRollback) {
        this.isRollback = isRollback;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * pageSize, pageNo and totalPage are typed Object, so their runtime type depends on
         * whatever set them; callers must check it with instanceof before doing arithmetic, unlike
         * totalRecord, which is an int defaulting to 0.
         */
        private Object pageSize;
        private Object pageNo;
        private Object totalPage;
        private int totalRecord;
        private List<ItemsBean> items;

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public Object getPageNo() {
            return pageNo;
        }

        public void setPageNo(Object pageNo) {
            this.pageNo = pageNo;
        }

        public Object getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Object totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Serializable works here because every field is a String or int; adding a field of a
         * non-serializable type would make serializing an item fail.
         */
        public static class ItemsBean  implements Serializable{
            private String calendarId;
            private int indicatorsId;
            private String calendarName;
            private String countryCode;
            private String countryName;
            private String columnCode;
            private String preValue;
            private String pubValue;
            private String estimateValue;
            private String pubDate;
            private String pubTime;
            private String dataTime;
            private String fixPreValue;
            private int star;
            private String imageUrl;
            private String dataEffect;
            private String operate;

            public String getCalendarId() {
                return calendarId;
            }

            public void setCalendarId(String calendarId) {
                this.calendarId = calendarId;
            }

            public int getIndicatorsId() {
                return indicatorsId;
            }

            public void setIndicatorsId(int indicatorsId) {
                this.indicatorsId = indicatorsId;
            }

            public String getCalendarName() {
                return calendarName;
            }

            public void setCalendarName(String calendarName) {
                this.calendarName = calendarName;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getColumnCode() {
                return columnCode;
            }

            public void setColumnCode(String columnCode) {
                this.columnCode = columnCode;
            }

            // Empty or "null" values are shown as "--"
            public String getPreValue() {
                // TextUtils.isEmpty is true for both null and "", so null, "" and the literal
                // "null" all become "--", and this getter never returns null. The match is exact
                // and case-sensitive: "NULL" or " " is returned unchanged, and "3.2" passes
                // through as "3.2".
                if (TextUtils.isEmpty(preValue) || "null".equals(preValue)){
                    return "--";
                }
                return preValue;
            }

            public void setPreValue(String preValue) {
                this.preValue = preValue;
            }

            public String getPubValue() {
                // The same three blank cases map to "--" as in getPreValue, while the stored
                // pubValue is left untouched, so setPubValue(null) followed by getPubValue() gives
                // "--" even though the field stays null.
                if (TextUtils.isEmpty(pubValue) || "null".equals(pubValue)){
                    return "--";
                }
                return pubValue;
            }

            public void setPubValue(String pubValue) {
                this.pubValue = pubValue;
            }

            public String getEstimateValue() {
                // estimateValue follows the same rule, so the getter cannot show whether the
                // estimate was missing or was really sent as the text "--".
                if (TextUtils.isEmpty(estimateValue) || "null".equals(estimateValue)){
                    return "--";
                }
                return estimateValue;
            }

            public void setEstimateValue(String estimateValue) {
                this.estimateValue = estimateValue;
            }

            public String getPubDate() {
                return pubDate;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }

            public String getPubTime() {
                return pubTime;
            }

            public void setPubTime(String pubTime) {
                this.pubTime = pubTime;
            }

            public String getDataTime() {
                return dataTime;
            }

            public void setDataTime(String dataTime) {
                this.dataTime = dataTime;
            }

            /**
             * Unlike the three value getters above, fixPreValue has no placeholder and can return
             * null or "null" exactly as stored.
             */
            public String getFixPreValue() {
                return fixPreValue;
            }

            public void setFixPreValue(String fixPreValue) {
                this.fixPreValue = fixPreValue;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getDataEffect() {
                return dataEffect;
            }

            public void setDataEffect(String dataEffect) {
                this.dataEffect = dataEffect;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }
        }
    }
}
