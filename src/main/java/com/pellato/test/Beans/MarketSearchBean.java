/*
 * Nests types only: neither the outer class nor DataBean holds a field, so search results are
 * QuotationListBean entries. Each entry has fourteen Strings, all read-only except selected, whose
 * setter lets a caller change it in place. Prices, range values and decimalDigits stay as text;
 * nothing here parses or formats them.
 */
package com.pellato.test.Beans;

public class MarketSearchBean {

    public static class DataBean {

        public static class QuotationListBean {

            private String name;
            private String key;
            private String keyRemark;
            private String decimalDigits;
            private String date;
            private String range;
            private String rangePercent;
            private String tradePrice;
            private String highPrice;
            private String openPrice;
            private String lowPrice;
            private String preClosePrice;
            private String keyWord;
            /**
             * selected is a String, not a boolean, so the caller chooses its text and must compare
             * it as text.
             */
            private String selected;

            public String getName() {
                return name;
            }

            public String getKey() {
                return key;
            }

            public String getKeyRemark() {
                return keyRemark;
            }

            /**
             * Stays a String; no digit count is applied to any price here.
             */
            public String getDecimalDigits() {
                return decimalDigits;
            }

            public String getDate() {
                return date;
            }

            public String getRange() {
                return range;
            }

            public String getRangePercent() {
                return rangePercent;
            }

            public String getTradePrice() {
                return tradePrice;
            }

            public String getHighPrice() {
                return highPrice;
            }

            public String getOpenPrice() {
                return openPrice;
            }

            public String getLowPrice() {
                return lowPrice;
            }

            public String getPreClosePrice() {
                return preClosePrice;
            }

            public String getKeyWord() {
                return keyWord;
            }

            public String getSelected() {
                return selected;
            }

            /**
             * The only setter in this class; the other fields change only by reflection.
             */
            public void setSelected(String selected) {
                this.selected = selected;
            }
        }
    }
}
