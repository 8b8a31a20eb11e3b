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
}
