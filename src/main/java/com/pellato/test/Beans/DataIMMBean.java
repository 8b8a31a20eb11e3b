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
        private String holdChange;
        private String preHold;
        private String amountChange;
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

        public String getHoldChange() {
            return holdChange;
        }

        public String getPreHold() {
            return preHold;
        }

        public String getAmountChange() {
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
