/*
 * Holds a code, message and rollback flag around a list of DataDTO rows. Each row pairs a day, a
 * currency, a total and srcUpdateTime with one text value for each of the short-named columns arkb
 * through btcw. Every row value is a String, so no numeric checks or conversions happen here, and
 * parsing is left to whoever reads the rows.
 */
package com.pellato.test.Beans;

import java.util.List;

public class BtcEtfChangeDetailsBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * Rows keep whatever order the list was given in; nothing here sorts them by day or checks for
     * two rows with the same day.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * All fourteen row fields are Strings that default to null, so a caller adding columns
         * such as ibit and fbtc must parse each one and handle null or non-numeric text first; for
         * example "12.5" parses, while a value that was never set is null.
         */
        private String srcUpdateTime;
        private String arkb;
        private String btco;
        private String brrr;
        private String gbtc;
        private String hodl;
        private String currency;
        /**
         * total is stored as given and is not computed from the other columns, so it can disagree
         * with their sum.
         */
        private String total;
        private String ibit;
        private String bitb;
        private String fbtc;
        private String ezbc;
        private String btcw;
        private String day;

        public String getSrcUpdateTime() {
            return srcUpdateTime;
        }

        public void setSrcUpdateTime(String srcUpdateTime) {
            this.srcUpdateTime = srcUpdateTime;
        }

        public String getArkb() {
            return arkb;
        }

        public void setArkb(String arkb) {
            this.arkb = arkb;
        }

        public String getBtco() {
            return btco;
        }

        public void setBtco(String btco) {
            this.btco = btco;
        }

        public String getBrrr() {
            return brrr;
        }

        public void setBrrr(String brrr) {
            this.brrr = brrr;
        }

        public String getGbtc() {
            return gbtc;
        }

        public void setGbtc(String gbtc) {
            this.gbtc = gbtc;
        }

        public String getHodl() {
            return hodl;
        }

        public void setHodl(String hodl) {
            this.hodl = hodl;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getIbit() {
            return ibit;
        }

        public void setIbit(String ibit) {
            this.ibit = ibit;
        }

        public String getBitb() {
            return bitb;
        }

        public void setBitb(String bitb) {
            this.bitb = bitb;
        }

        public String getFbtc() {
            return fbtc;
        }

        public void setFbtc(String fbtc) {
            this.fbtc = fbtc;
        }

        public String getEzbc() {
            return ezbc;
        }

        public void setEzbc(String ezbc) {
            this.ezbc = ezbc;
        }

        public String getBtcw() {
            return btcw;
        }

        public void setBtcw(String btcw) {
            this.btcw = btcw;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
