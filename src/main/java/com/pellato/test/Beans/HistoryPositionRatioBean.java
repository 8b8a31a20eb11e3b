/*
 * Holds one response as a mutable object made of an int code, a String message, a boolean rollback
 * flag and a nested DataDTO whose sixteen fields are each a list of strings. Both classes only
 * store and return values, with no checks, copies or defaults beyond Java's own 0, null and false.
 * Gson's SerializedName is used once so that a JSON key which is a Java keyword can still map to a
 * field.
 */
package com.pellato.test.Beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryPositionRatioBean {

    /**
     * Starts at 0 when never set, so this field alone can't tell a missing value from a real 0.
     */
    private int code;
    /**
     * Null until set, so callers of getData() must check for null before reading any list.
     */
    private DataDTO data;
    private String message;
    /**
     * Defaults to false, and the getter follows the JavaBeans boolean form isRollback rather than
     * getRollback.
     */
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * Sixteen separate string lists; nothing here keeps them the same length or ordered, so any
     * pairing by index is left to the code that reads them.
     */
    public static class DataDTO {
        private List<String> avg;
        private List<String> c;
        private List<String> duk;
        private List<String> fib;
        /**
         * for is a reserved word in Java, so the field is named forX and Gson maps it to and from
         * the JSON key for; renaming the field keeps the key, while changing this annotation
         * changes it.
         */
        @SerializedName("for")
        private List<String> forX;
        private List<String> fxb;
        private List<String> fxc;
        private List<String> fxs;
        private List<String> h;
        private List<String> ins;
        private List<String> l;
        private List<String> myf;
        private List<String> o;
        private List<String> oan;
        private List<String> sax;
        private List<String> t;

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * object.
         */
        public List<String> getAvg() {
            return avg;
        }

        public List<String> getC() {
            return c;
        }

        public List<String> getDuk() {
            return duk;
        }

        public List<String> getFib() {
            return fib;
        }

        public List<String> getForX() {
            return forX;
        }

        public List<String> getFxb() {
            return fxb;
        }

        public List<String> getFxc() {
            return fxc;
        }

        public List<String> getFxs() {
            return fxs;
        }

        public List<String> getH() {
            return h;
        }

        public List<String> getIns() {
            return ins;
        }

        public List<String> getL() {
            return l;
        }

        public List<String> getMyf() {
            return myf;
        }

        public List<String> getO() {
            return o;
        }

        public List<String> getOan() {
            return oan;
        }

        public List<String> getSax() {
            return sax;
        }

        public List<String> getT() {
            return t;
        }

        /**
         * Stores the given reference as is and accepts a null or empty list without checks.
         */
        public void setAvg(List<String> avg) {
            this.avg = avg;
        }

        public void setC(List<String> c) {
            this.c = c;
        }

        public void setDuk(List<String> duk) {
            this.duk = duk;
        }

        public void setFib(List<String> fib) {
            this.fib = fib;
        }

        public void setForX(List<String> forX) {
            this.forX = forX;
        }

        public void setFxb(List<String> fxb) {
            this.fxb = fxb;
        }

        public void setFxc(List<String> fxc) {
            this.fxc = fxc;
        }

        public void setFxs(List<String> fxs) {
            this.fxs = fxs;
        }

        public void setH(List<String> h) {
            this.h = h;
        }

        public void setIns(List<String> ins) {
            this.ins = ins;
        }

        public void setL(List<String> l) {
            this.l = l;
        }

        public void setMyf(List<String> myf) {
            this.myf = myf;
        }

        public void setO(List<String> o) {
            this.o = o;
        }

        public void setOan(List<String> oan) {
            this.oan = oan;
        }

        public void setSax(List<String> sax) {
            this.sax = sax;
        }

        public void setT(List<String> t) {
            this.t = t;
        }
    }
}
