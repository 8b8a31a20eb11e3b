/*
 * Models the detail of one calendar entry inside a rollback flag, int code and message envelope.
 * DataBean joins an EconomicIndicatorsBean describing the indicator, an EconomicCalendarBean
 * holding the entry's values and dates, and a nextPubDateTime string. Only the calendar part has
 * logic: three value getters swap blank text for "--", but they do not all treat the literal text
 * "null" the same way. None of these classes is Serializable.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

public class CalendarDataDetailBean {


    /**
     * The accessor pair is isIsRollback and setIsRollback, matching CalendarDataBean rather than
     * the isRollback and setRollback pair of ArticleDetailBean.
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
         * Each of the three parts is set on its own, so economicIndicators or economicCalendar may
         * be null while the other is present; callers should check each one before reading values
         * from it.
         */
        private EconomicIndicatorsBean economicIndicators;
        private EconomicCalendarBean economicCalendar;
        /**
         * This is kept as raw text; nothing here parses it, and it is null if never set.
         */
        private String nextPubDateTime;

        public EconomicIndicatorsBean getEconomicIndicators() {
            return economicIndicators;
        }

        public void setEconomicIndicators(EconomicIndicatorsBean economicIndicators) {
            this.economicIndicators = economicIndicators;
        }

        public EconomicCalendarBean getEconomicCalendar() {
            return economicCalendar;
        }

        public void setEconomicCalendar(EconomicCalendarBean economicCalendar) {
            this.economicCalendar = economicCalendar;
        }

        public String getNextPubDateTime() {
            return nextPubDateTime;
        }

        public void setNextPubDateTime(String nextPubDateTime) {
            this.nextPubDateTime = nextPubDateTime;
        }

        /**
         * All indicator fields are plain stored values: frequency is an int and frequencyContent a
         * separate String, with nothing keeping the two in step, and star is an int that reads as
         * 0 when never set.
         */
        public static class EconomicIndicatorsBean {
            private int indicatorsId;
            private String indicatorsName;
            private String indicatorsContent;
            private int frequency;
            private String frequencyContent;
            private int star;
            private String good;
            private String bad;
            /**
             * dataEffect exists on both the indicator and the calendar parts as separate fields;
             * nothing here copies one into the other, so the two can differ.
             */
            private String dataEffect;

            public int getIndicatorsId() {
                return indicatorsId;
            }

            public void setIndicatorsId(int indicatorsId) {
                this.indicatorsId = indicatorsId;
            }

            public String getIndicatorsName() {
                return indicatorsName;
            }

            public void setIndicatorsName(String indicatorsName) {
                this.indicatorsName = indicatorsName;
            }

            public String getIndicatorsContent() {
                return indicatorsContent;
            }

            public void setIndicatorsContent(String indicatorsContent) {
                this.indicatorsContent = indicatorsContent;
            }

            public int getFrequency() {
                return frequency;
            }

            public void setFrequency(int frequency) {
                this.frequency = frequency;
            }

            public String getFrequencyContent() {
                return frequencyContent;
            }

            public void setFrequencyContent(String frequencyContent) {
                this.frequencyContent = frequencyContent;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public String getGood() {
                return good;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public String getBad() {
                return bad;
            }

            public void setBad(String bad) {
                this.bad = bad;
            }

            public String getDataEffect() {
                return dataEffect;
            }

            public void setDataEffect(String dataEffect) {
                this.dataEffect = dataEffect;
            }
        }

        /**
         * calendarId is an int here, while CalendarDataBean.DataBean.ItemsBean stores it as a
         * String, so matching a list item to this detail needs a conversion such as
         * Integer.parseInt, which throws NumberFormatException on non-numeric text.
         */
        public static class EconomicCalendarBean {
            private int calendarId;
            private int indicatorsId;
            private String calendarName;
            private String countryCode;
            private String countryName;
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

            public int getCalendarId() {
                return calendarId;
            }

            public void setCalendarId(int calendarId) {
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

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getPreValue() {

                // Only null or "" maps to "--" here, and a stored literal "null" is returned as
                // the text "null"; for example null gives "--", "" gives "--", "null" gives "null"
                // and "1.5" gives "1.5".
                if (TextUtils.isEmpty(preValue)) return "--";
                return preValue;
            }

            public void setPreValue(String preValue) {
                this.preValue = preValue;
            }

            public String getPubValue() {
                // This getter also maps the literal "null" to "--", so for a stored "null"
                // getPubValue returns "--" while getPreValue and getEstimateValue return "null".
                if (TextUtils.isEmpty(pubValue) || "null".equals(pubValue)) return "--";
                return pubValue;
            }

            public void setPubValue(String pubValue) {
                this.pubValue = pubValue;
            }

            public String getEstimateValue() {
                // Same rule as getPreValue: null or "" becomes "--", and any other text, including
                // "null" or " ", is returned unchanged.
                if (TextUtils.isEmpty(estimateValue)) return "--";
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
             * fixPreValue has no placeholder rule and returns null when unset.
             */
            public String getFixPreValue() {
                return fixPreValue;
            }

            public void setFixPreValue(String fixPreValue) {
                this.fixPreValue = fixPreValue;
            }

            /**
             * star is an int, so a value that was never set reads as 0 rather than null.
             */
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
        }
    }
}
