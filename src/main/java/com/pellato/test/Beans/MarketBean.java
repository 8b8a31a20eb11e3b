/*
 * A plain record of public fields with no methods, so any code can read or overwrite each one
 * directly. Prices stay as Strings, and the two long and two int fields read 0 when unset.
 */
package com.pellato.test.Beans;

public class MarketBean {

    public String date;
    public String tradePrice;
    public String quoteCode;
    public String quoteName;
    public String range;
    public String rangePercent;
    public long tv;
    public long ta;
    public String preClosePrice;
    public String openPrice;
    public String highPrice;
    public String lowPrice;
    public String digits;
    public String keywords;
    public String keyRemark;
    public String shareUrl;
    public int showVol;
    public int showArea;
}
