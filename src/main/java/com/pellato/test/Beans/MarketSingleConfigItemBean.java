/*
 * Models a response envelope of msg, status and type whose data holds a list of quote records,
 * each with price strings, display names and two identifier fields. Callers reach a record through
 * getData().getResult(). Each step may be null, because nothing here fills the fields. Within a
 * record, the price and change setters drop null or empty input, so repeated setter calls merge
 * updates: an empty value leaves the previous one in place. The key and quoteCode getters each
 * fall back to the other, so either identifier can be read when only one was supplied.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MarketSingleConfigItemBean {

    /**
     * Stays null until setData is called; getData never creates it.
     */
    private DataBean data;
    private String msg;
    /**
     * Primitive, so it reads 0 when never set, and an unset status can't be told from a real 0.
     */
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
         * The list reference is stored and returned as is, so a change made through it by any
         * caller is seen by all holders of this bean.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Serializable lets a single record be written with Java serialization. The outer two
         * beans don't implement it, so only records travel that way.
         */
        public static class ResultBean implements Serializable {

            private String date;
            private String decimalDigits;
            private String digits;
            private String highPrice;
            private int isChange;

            /**
             * Reads keyWord, a field separate from keywords behind getKeyWords. The two are never
             * synced, so setting one leaves the other unchanged.
             */
            public String getKeyWord() {
                return keyWord;
            }

            public void setKeyWord(String keyWord) {
                this.keyWord = keyWord;
            }

            private String keywords;
            private String keyWord;
            private String keyRemark;

            public String getKeyRemark() {
                return keyRemark;
            }

            public void setKeyRemark(String keyRemark) {
                this.keyRemark = keyRemark;
            }

            private int isQuoteOrder;
            private String key;
            private String lowPrice;
            private String name;
            private String openPrice;
            private String preClosePrice;
            private String quotationShowName;
            private String quoteCode;
            private String range;
            private String rangePercent;
            private int showVol;
            private String tradePrice;

            /**
             * ta and tv are also public fields, so direct writes skip these accessors. Both start
             * at 0, which can't be told from a real 0.
             */
            public long getTa() {
                return ta;
            }

            public void setTa(long ta) {
                this.ta = ta;
            }

            public long getTv() {
                return tv;
            }

            public void setTv(long tv) {
                this.tv = tv;
            }

            public long ta = 0;
            public long tv = 0;


            public String getDate() {
                return date;
            }

            public String getDecimalDigits() {
                return decimalDigits;
            }

            public String getDigits() {
                return digits;
            }

            public String getHighPrice() {
                return highPrice;
            }

            public int getIsChange() {
                return isChange;
            }

            public int getIsQuoteOrder() {
                return isQuoteOrder;
            }

            /**
             * Falls back to quoteCode when key is null or empty, since TextUtils.isEmpty treats
             * both alike. Example: key "" and quoteCode "ABC" gives "ABC"; key "K1" gives "K1"
             * whatever quoteCode holds. If both are empty, the raw quoteCode, null or "", is
             * returned.
             */
            public String getKey() {
                if (TextUtils.isEmpty(key)) {
                    return quoteCode;
                } else {
                    return key;
                }
            }

            public String getKeyWords() {
                return keywords;
            }

            public void setKeyWords(String keywords) {
                this.keywords = keywords;
            }

            public String getLowPrice() {
                return lowPrice;
            }

            public String getName() {
                return name;
            }

            public String getOpenPrice() {
                return openPrice;
            }

            public String getPreClosePrice() {
                return preClosePrice;
            }

            public String getQuotationShowName() {
                return quotationShowName;
            }

            /**
             * Mirror of getKey: returns key when quoteCode is null or empty. With only one
             * identifier set, getKey and getQuoteCode give the same value; with both set, each
             * returns its own field.
             */
            public String getQuoteCode() {
                if (TextUtils.isEmpty(quoteCode)) {
                    return key;
                } else {

                    return quoteCode;
                }
            }

            public String getRange() {
                return range;
            }

            public String getRangePercent() {
                return rangePercent;
            }

            public int getShowVol() {
                return showVol;
            }

            public String getTradePrice() {
                return tradePrice;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDecimalDigits(String decimalDigits) {
                this.decimalDigits = decimalDigits;
            }

            public void setDigits(String digits) {
                this.digits = digits;
            }

            /**
             * Ignores null or empty input, so a partial update can't blank a known price. Example:
             * setHighPrice("10.5") then setHighPrice("") leaves "10.5". Once set, the field can't
             * be cleared through this setter. The same guard sits on lowPrice, openPrice,
             * preClosePrice, range, rangePercent and tradePrice; the other setters store whatever
             * they get.
             */
            public void setHighPrice(String highPrice) {
                if (!TextUtils.isEmpty(highPrice)) {
                    this.highPrice = highPrice;
                }
            }

            public void setIsChange(int isChange) {
                this.isChange = isChange;
            }

            public void setIsQuoteOrder(int isQuoteOrder) {
                this.isQuoteOrder = isQuoteOrder;
            }

            /**
             * Stores null or empty as given, unlike the price setters, and getKey then falls back
             * to quoteCode.
             */
            public void setKey(String key) {
                this.key = key;
            }

            public void setLowPrice(String lowPrice) {
                if (!TextUtils.isEmpty(lowPrice)) {
                    this.lowPrice = lowPrice;
                }
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpenPrice(String openPrice) {
                if (!TextUtils.isEmpty(openPrice)) {
                    this.openPrice = openPrice;
                }
            }

            public void setPreClosePrice(String preClosePrice) {
                if (!TextUtils.isEmpty(preClosePrice)) {
                    this.preClosePrice = preClosePrice;
                }
            }

            public void setQuotationShowName(String quotationShowName) {
                this.quotationShowName = quotationShowName;
            }

            public void setQuoteCode(String quoteCode) {
                this.quoteCode = quoteCode;
            }

            public void setRange(String range) {
                if (!TextUtils.isEmpty(range)) {
                    this.range = range;
                }
            }

            public void setRangePercent(String rangePercent) {
                if (!TextUtils.isEmpty(rangePercent)) {
                    this.rangePercent = rangePercent;
                }
            }

            public void setShowVol(int showVol) {
                this.showVol = showVol;
            }

            public void setTradePrice(String tradePrice) {
                if (!TextUtils.isEmpty(tradePrice)) {
                    this.tradePrice = tradePrice;
                }
            }

        }
    }
}
