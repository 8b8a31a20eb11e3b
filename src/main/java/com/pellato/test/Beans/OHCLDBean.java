/*
 * Serializable record of four nullable Float prices, a date String and a primitive double amount.
 */
package com.pellato.test.Beans;

import java.io.Serializable;

public class OHCLDBean implements Serializable {
    public Float lowPrice;
    public Float openPrice;
    public Float highPrice;
    public Float closePrice;
    public String date;
    public double amount;
}
