/*
 * Holds a response with a type, an int status, a message and a data part that keeps two separate
 * ArrayLists of the same record type, one set through setGold and one through setSilver. Getters
 * return the stored lists themselves, so adding to a returned list changes this bean.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

// 黄金和白银基准价格的实体类
public class GoldenAndSilverBenchmarkBean {

    private String type;
    private int status;
    private String msg;
    /**
     * Null until setData is called, so getData().getGold() throws NullPointerException on an
     * unfilled bean.
     */
    private DataBean data;

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The two lists are independent: they may differ in length and order, and either one may
         * be null.
         */
        private ArrayList<GoldenAndSilverBenchmarkInfo> gold;
        private ArrayList<GoldenAndSilverBenchmarkInfo> silver;

        public ArrayList<GoldenAndSilverBenchmarkInfo> getGold() {
            return gold;
        }

        public ArrayList<GoldenAndSilverBenchmarkInfo> getSilver() {
            return silver;
        }

        public void setGold(ArrayList<GoldenAndSilverBenchmarkInfo> gold) {
            this.gold = gold;
        }

        public void setSilver(ArrayList<GoldenAndSilverBenchmarkInfo> silver) {
            this.silver = silver;
        }

        /**
         * Every field is a String, so prices must be parsed before doing arithmetic. Dates compare
         * as text, so date order holds only if every date uses one fixed-width format.
         */
        public static class GoldenAndSilverBenchmarkInfo {

            private String contact;
            private String date;
            private String morningPrice;
            private String noonPrice;

            public String getContact() {
                return contact;
            }

            public String getDate() {
                return date;
            }

            public String getMorningPrice() {
                return morningPrice;
            }

            public String getNoonPrice() {
                return noonPrice;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setMorningPrice(String morningPrice) {
                this.morningPrice = morningPrice;
            }

            public void setNoonPrice(String noonPrice) {
                this.noonPrice = noonPrice;
            }
        }
    }
}
