/*
 * Holds one quote record entirely as Strings: a key and name, the previous close, open, trade,
 * high and low prices, and a range with its percentage, each set and read through plain accessors.
 */
package com.pellato.test.Beans;

public class SocketBean {

    private String key;
    private String name;
    private String preClosePrice;
    private String openPrice;
    private String tradePrice;
    /**
     * rangePercent and range are stored independently, and no setter computes either from
     * tradePrice and preClosePrice, so they stay consistent only if the caller sets them together.
     */
    private String rangePercent;
    private String range;
    private String highPrice;
    private String lowPrice;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPreClosePrice() {
        return preClosePrice;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    /**
     * Prices come back as the exact text stored, or null if never set, so numeric comparison or
     * formatting needs parsing by the caller.
     */
    public String getTradePrice() {
        return tradePrice;
    }

    public String getRangePercent() {
        return rangePercent;
    }

    public String getRange() {
        return range;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreClosePrice(String preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    public void setRangePercent(String rangePercent) {
        this.rangePercent = rangePercent;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }
}
