/*
 * Holds quote rows in two levels: data carries a code and a list of ListBean groups, and each
 * group has a first key, a first name and a childs list of ChildsBean rows. A row's identity
 * fields (key, secondKey, secondName, keyRemark, decimalDigits and keyWord) are read-only. Its
 * price fields, date, range values and isChange all have setters, so a row can be refreshed in
 * place after loading. All prices are Strings, so nothing here parses, rounds or compares them.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MarketImportBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A String, so compare it as text.
         */
        private String code;
        private List<ListBean> list;

        public String getCode() {
            return code;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Null when a group carries no rows; the getter returns this list itself.
             */
            private List<ChildsBean> childs;
            private String firstKey;
            private String firstName;

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public String getFirstKey() {
                return firstKey;
            }

            public String getFirstName() {
                return firstName;
            }

            public static class ChildsBean {

                private String key;
                private String secondKey;
                private String range;
                private String rangePercent;
                private String highPrice;
                private String openPrice;
                private String lowPrice;
                private String preClosePrice;
                private String date;
                private String tradePrice;
                /**
                 * The only int in a row, so an absent value reads 0; setting it does not touch any
                 * price field.
                 */
                private int isChange;
                private String secondName;
                private String keyRemark;
                /**
                 * Kept as text; nothing here applies it to the price Strings.
                 */
                private String decimalDigits;
                private String keyWord;

                /**
                 * key is a separate value from secondKey and from the group's firstKey, and
                 * nothing here links them.
                 */
                public String getKey() {
                    return key;
                }

                public String getSecondKey() {
                    return secondKey;
                }

                public String getRange() {
                    return range;
                }

                /**
                 * Each price setter writes one field only, so updating a quote means calling the
                 * needed setters one by one; nothing keeps range, rangePercent and tradePrice
                 * consistent with each other.
                 */
                public void setRange(String range) {
                    this.range = range;
                }

                public String getRangePercent() {
                    return rangePercent;
                }

                public void setRangePercent(String rangePercent) {
                    this.rangePercent = rangePercent;
                }

                /**
                 * Stores the text as given, with no check against openPrice or lowPrice.
                 */
                public void setHighPrice(String highPrice) {
                    this.highPrice = highPrice;
                }

                public void setOpenPrice(String openPrice) {
                    this.openPrice = openPrice;
                }

                public void setLowPrice(String lowPrice) {
                    this.lowPrice = lowPrice;
                }

                public void setPreClosePrice(String preClosePrice) {
                    this.preClosePrice = preClosePrice;
                }

                /**
                 * The date is text too, and it is not checked against the price values it goes
                 * with.
                 */
                public void setDate(String date) {
                    this.date = date;
                }

                public String getTradePrice() {
                    return tradePrice;
                }

                public void setTradePrice(String tradePrice) {
                    this.tradePrice = tradePrice;
                }

                public int getIsChange() {
                    return isChange;
                }

                public void setIsChange(int isChange) {
                    this.isChange = isChange;
                }

                public String getSecondName() {
                    return secondName;
                }

                public String getKeyRemark() {
                    return keyRemark;
                }

                public String getDecimalDigits() {
                    return decimalDigits;
                }

                public String getDate() {
                    return date;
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
            }
        }
    }
}
