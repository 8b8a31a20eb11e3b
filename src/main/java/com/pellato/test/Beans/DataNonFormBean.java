/*
 * Holds a nested tree of plain values: a top-level msg, int status and type, plus a DataBean that
 * groups one FnDateBean and three typed row lists. Every class is a mutable holder whose getters
 * return exactly what the matching setter stored, with no checks, copies or conversions. A caller
 * that passes in a list keeps sharing it, so later changes show through the getter. No call order
 * is required; an unset object field reads as null and an unset status as 0, and List2Bean alone
 * starts its fields as empty strings.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataNonFormBean {

    private String msg;
    /**
     * Primitive int, so a holder whose status was never set reports 0, which cannot be told apart
     * from an explicit 0.
     */
    private int status;
    private String type;
    /**
     * The only link to the nested payload; it stays null until setData is called, so callers
     * reaching for getData().getList1() and similar must check it first.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer DataNonFormBean instance; it just
     * groups the date block and the three row lists.
     */
    public static class DataBean {

        private FnDateBean fnDate;
        /**
         * Each list is stored by reference, not copied: after setList1(rows) and then rows.add(x),
         * x is visible through getList1().
         */
        private List<List1Bean> list1;
        private List<List2Bean> list2;
        private List<List3Bean> list3;

        public FnDateBean getFnDate() {
            return fnDate;
        }

        public void setFnDate(FnDateBean fnDate) {
            this.fnDate = fnDate;
        }

        public List<List1Bean> getList1() {
            return list1;
        }

        public void setList1(List<List1Bean> list1) {
            this.list1 = list1;
        }

        public List<List2Bean> getList2() {
            return list2;
        }

        public void setList2(List<List2Bean> list2) {
            this.list2 = list2;
        }

        public List<List3Bean> getList3() {
            return list3;
        }

        public void setList3(List<List3Bean> list3) {
            this.list3 = list3;
        }

        /**
         * Five strings; remainDays and the time-like values are kept as text, so parsing them into
         * numbers or dates is left to the caller and no format is checked here.
         */
        public static class FnDateBean {

            private String nextDate;
            private String nextfnDay;
            private String publishTime;
            private String remainDays;
            private String type;

            public String getNextDate() {
                return nextDate;
            }

            public void setNextDate(String nextDate) {
                this.nextDate = nextDate;
            }

            public String getNextfnDay() {
                return nextfnDay;
            }

            public void setNextfnDay(String nextfnDay) {
                this.nextfnDay = nextfnDay;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getRemainDays() {
                return remainDays;
            }

            public void setRemainDays(String remainDays) {
                this.remainDays = remainDays;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class List1Bean {

            private String dataLeft;
            private String dataRight;
            private String date;

            public String getDataLeft() {
                return dataLeft;
            }

            public void setDataLeft(String dataLeft) {
                this.dataLeft = dataLeft;
            }

            public String getDataRight() {
                return dataRight;
            }

            public void setDataRight(String dataRight) {
                this.dataRight = dataRight;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }

        /**
         * Row type for list2, and the only class in this file whose fields start as "" instead of
         * null.
         */
        public static class List2Bean {

            /**
             * Because of these initialisers, a fresh List2Bean returns "" from getTime, getData1
             * and getData2 until set; passing null to a setter still stores null, so the default
             * covers only untouched fields.
             */
            private String time = "";
            private String data1 = "";
            private String data2 = "";

            public String getData1() {
                return data1;
            }

            public void setData1(String data1) {
                this.data1 = data1;
            }

            public String getData2() {
                return data2;
            }

            public void setData2(String data2) {
                this.data2 = data2;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Row type for list3 with seven string fields, each behind its own getter and setter pair;
         * values are stored and returned as given, with no parsing.
         */
        public static class List3Bean {

            private String baiyin;
            private String hqrq;
            private String huangjin;
            private String qz;
            private String sj;
            private String sjdbfx;
            private String yq;

            public String getBaiyin() {
                return baiyin;
            }

            public void setBaiyin(String baiyin) {
                this.baiyin = baiyin;
            }

            public String getHqrq() {
                return hqrq;
            }

            public void setHqrq(String hqrq) {
                this.hqrq = hqrq;
            }

            public String getHuangjin() {
                return huangjin;
            }

            public void setHuangjin(String huangjin) {
                this.huangjin = huangjin;
            }

            public String getQz() {
                return qz;
            }

            public void setQz(String qz) {
                this.qz = qz;
            }

            public String getSj() {
                return sj;
            }

            public void setSj(String sj) {
                this.sj = sj;
            }

            public String getSjdbfx() {
                return sjdbfx;
            }

            public void setSjdbfx(String sjdbfx) {
                this.sjdbfx = sjdbfx;
            }

            public String getYq() {
                return yq;
            }

            public void setYq(String yq) {
                this.yq = yq;
            }
        }
    }
}
