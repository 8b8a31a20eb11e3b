/*
 * Holds a single EcoDataBean of String fields under ecoData. Three getters, for estimateValue,
 * preValue and pubValue, replace null, the empty string and the literal text "null" with "--".
 * Every other accessor stores or returns its field as is.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

public class ExpressCalendarBean {

    public EcoDataBean getEcoData() {
        return ecoData;
    }

    public void setEcoData(EcoDataBean ecoData) {
        this.ecoData = ecoData;
    }

    /**
     * Null until setEcoData runs, so readers must null-check getEcoData before reaching any
     * calendar field.
     */
    private EcoDataBean ecoData;

    public static class EcoDataBean {
        private String calendarId;
        private String countryName;
        private String good;
        private String bad;
        private String dataEffect;
        private String estimateValue;
        private String fixPreValue;
        private String preValue;
        private String pubValue;
        private String pinyin;
        private String star;
        private String countryImageUrl;

        public String getBad() {
            return bad;
        }

        public String getCalendarId() {
            return calendarId;
        }

        public String getCountryImageUrl() {
            return countryImageUrl;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getDataEffect() {
            return dataEffect;
        }

        public String getEstimateValue() {
            // For example, a stored "null" or "" reads back as "--", while "1.5%" reads back
            // unchanged. The comparison is case-sensitive, so "NULL" is returned as is.
            if (TextUtils.isEmpty(estimateValue) || "null".equals(estimateValue))
                return "--";
            return estimateValue;
        }

        public String getFixPreValue() {
            return fixPreValue;
        }

        public String getGood() {
            return good;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getPreValue() {
            // Same substitution as getEstimateValue. fixPreValue, by contrast, has no such getter
            // logic and returns null or "null" untouched.
            if (TextUtils.isEmpty(preValue) || "null".equals(preValue))
                return "--";
            return preValue;
        }

        public String getPubValue() {
            // Same rule again. Because these getters rewrite the value, setPubValue(getPubValue())
            // on an empty field stores "--" rather than the original empty value.
            if (TextUtils.isEmpty(pubValue) || "null".equals(pubValue))
                return "--";
            return pubValue;
        }

        public String getStar() {
            return star;
        }

        public void setBad(String bad) {
            this.bad = bad;
        }

        public void setCalendarId(String calendarId) {
            this.calendarId = calendarId;
        }

        public void setCountryImageUrl(String countryImageUrl) {
            this.countryImageUrl = countryImageUrl;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setDataEffect(String dataEffect) {
            this.dataEffect = dataEffect;
        }

        public void setEstimateValue(String estimateValue) {
            this.estimateValue = estimateValue;
        }

        public void setFixPreValue(String fixPreValue) {
            this.fixPreValue = fixPreValue;
        }

        public void setGood(String good) {
            this.good = good;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPreValue(String preValue) {
            this.preValue = preValue;
        }

        public void setPubValue(String pubValue) {
            this.pubValue = pubValue;
        }

        public void setStar(String star) {
            this.star = star;
        }
    }
}
