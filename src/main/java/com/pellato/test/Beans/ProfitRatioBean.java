/*
 * Holds a code, a message, a rollback flag and a list of DataDTO records, and each record has
 * fourteen String fields with bean-style accessors. The classes only store and return values, with
 * no parsing, copying or checks. A null data list means nothing was set, which is distinct from an
 * empty list.
 */
package com.pellato.test.Beans;

import java.util.List;

public class ProfitRatioBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * Keeps the caller's list reference and its element order exactly as given to setData.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One record of fourteen String fields, none of them parsed or related to one another by this
     * code.
     */
    public static class DataDTO {

        /**
         * An unset field reads back as null. A numeric-looking value such as "1.5" stays text
         * until a caller parses it, and parsing fails on non-numeric text.
         */
        private String c;
        private String dppr;
        private String h;
        private String l;
        private String mppp;
        private String o;
        private String perc;
        private String ppr;
        private String pprb;
        private String pprs;
        private String prb;
        private String prs;
        private String sgl;
        private String t;

        /**
         * The one-letter fields follow standard bean naming, so field c pairs with getC and setC,
         * and a rename must change the field and both accessors together to keep that pairing.
         */
        public String getC() {
            return c;
        }

        public String getDppr() {
            return dppr;
        }

        public String getH() {
            return h;
        }

        public String getL() {
            return l;
        }

        public String getMppp() {
            return mppp;
        }

        public String getO() {
            return o;
        }

        public String getPerc() {
            return perc;
        }

        public String getPpr() {
            return ppr;
        }

        public String getPprb() {
            return pprb;
        }

        public String getPprs() {
            return pprs;
        }

        public String getPrb() {
            return prb;
        }

        public String getPrs() {
            return prs;
        }

        public String getSgl() {
            return sgl;
        }

        public String getT() {
            return t;
        }

        /**
         * Setters assign without trimming or checking, so an empty string is stored as an empty
         * string and not as null.
         */
        public void setC(String c) {
            this.c = c;
        }

        public void setDppr(String dppr) {
            this.dppr = dppr;
        }

        public void setH(String h) {
            this.h = h;
        }

        public void setL(String l) {
            this.l = l;
        }

        public void setMppp(String mppp) {
            this.mppp = mppp;
        }

        public void setO(String o) {
            this.o = o;
        }

        public void setPerc(String perc) {
            this.perc = perc;
        }

        public void setPpr(String ppr) {
            this.ppr = ppr;
        }

        public void setPprb(String pprb) {
            this.pprb = pprb;
        }

        public void setPprs(String pprs) {
            this.pprs = pprs;
        }

        public void setPrb(String prb) {
            this.prb = prb;
        }

        public void setPrs(String prs) {
            this.prs = prs;
        }

        public void setSgl(String sgl) {
            this.sgl = sgl;
        }

        public void setT(String t) {
            this.t = t;
        }
    }
}
