/*
 * Holds a bare list of dated rows, with no wrapping result list. Each row mixes primitives and
 * strings: close, amount, hold, holdChange and amountChange are numbers that read 0 when unset,
 * while dateTime, preHold, preAmount and preClose are strings that read null.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataIMMBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String dateTime;
        private double close;
        private int amount;
        private int hold;
        private int holdChange;
        private String preHold;
        private int amountChange;
        private String preAmount;
        private String preClose;

        public String getDateTime() {
            return dateTime;
        }

        public double getClose() {
            return close;
        }

        public int getAmount() {
            return amount;
        }

        public int getHold() {
            return hold;
        }

        public int getHoldChange() {
            return holdChange;
        }

        public String getPreHold() {
            return preHold;
        }

        public int getAmountChange() {
            return amountChange;
        }

        public String getPreAmount() {
            return preAmount;
        }

        public String getPreClose() {
            return preClose;
        }
    }
}
