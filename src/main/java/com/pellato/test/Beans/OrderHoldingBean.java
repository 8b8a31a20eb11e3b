/*
 * Data holder for a response carrying an int code, a rollback flag, a message and one DataDTO.
 * DataDTO is a flat set of String values plus a levels list of LevelsDTO rows. Each LevelsDTO has
 * its own String values and a boolean isEquest. Only LevelsDTO is Serializable and only it
 * overrides toString; the outer class and DataDTO do neither.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

public class OrderHoldingBean {

    /**
     * Primitive int and boolean: unset values read as 0 and false and cannot be told apart from
     * values set to those.
     */
    private int code;
    private boolean rollback;
    private DataDTO data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested and not Serializable, unlike LevelsDTO, so a LevelsDTO can go through Java
     * serialization on its own but a DataDTO cannot.
     */
    public static class DataDTO {
        /**
         * Every value here is a String, so any comparison or arithmetic on them needs parsing by
         * the caller, who must also handle null for fields never set.
         */
        private String ls;
        private String bs;
        private String lb;
        private String loss;
        private String pb;
        /**
         * This ps is separate from the ps field of each LevelsDTO; setting one never changes the
         * other.
         */
        private String bl;
        private String ps;
        private String osp;
        private String price;
        private String ss;
        private String profit;
        private String pbp;
        private String min;
        private String sl;
        private String max;
        private String volume;
        private String obp;
        private String time;
        /**
         * May be null when never set, so null-check before iterating the rows.
         */
        private List<LevelsDTO> levels;
        private String psp;
        private String nextTime;
        private String step;

        public String getLs() {
            return ls;
        }

        public void setLs(String ls) {
            this.ls = ls;
        }

        public String getBs() {
            return bs;
        }

        public void setBs(String bs) {
            this.bs = bs;
        }

        public String getLb() {
            return lb;
        }

        public void setLb(String lb) {
            this.lb = lb;
        }

        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getPb() {
            return pb;
        }

        public void setPb(String pb) {
            this.pb = pb;
        }

        public String getBl() {
            return bl;
        }

        public void setBl(String bl) {
            this.bl = bl;
        }

        public String getPs() {
            return ps;
        }

        public void setPs(String ps) {
            this.ps = ps;
        }

        public String getOsp() {
            return osp;
        }

        public void setOsp(String osp) {
            this.osp = osp;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSs() {
            return ss;
        }

        public void setSs(String ss) {
            this.ss = ss;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getPbp() {
            return pbp;
        }

        public void setPbp(String pbp) {
            this.pbp = pbp;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getObp() {
            return obp;
        }

        public void setObp(String obp) {
            this.obp = obp;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPsp() {
            return psp;
        }

        public void setPsp(String psp) {
            this.psp = psp;
        }

        public String getNextTime() {
            return nextTime;
        }

        public void setNextTime(String nextTime) {
            this.nextTime = nextTime;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        /**
         * Returns the list itself, so changes a caller makes to it show up in this DataDTO.
         */
        public List<LevelsDTO> getLevels() {
            return levels;
        }

        public void setLevels(List<LevelsDTO> levels) {
            this.levels = levels;
        }

        /**
         * No serialVersionUID is declared, so adding, removing or renaming a field changes the
         * computed UID, and earlier serialized LevelsDTO data no longer reads back.
         */
        public static class LevelsDTO implements Serializable {

            private String p;
            private String ol;
            private String pl;
            private String os;
            private String ps;
            /**
             * The accessors are named isEquest and setEquest, so JavaBeans introspection sees a
             * property called equest, not isEquest; an unset value is false.
             */
            private boolean isEquest;

            public String getP() {
                return p;
            }

            public void setP(String p) {
                this.p = p;
            }

            public String getOl() {
                return ol;
            }

            public void setOl(String ol) {
                this.ol = ol;
            }

            public String getPl() {
                return pl;
            }

            public void setPl(String pl) {
                this.pl = pl;
            }

            public String getOs() {
                return os;
            }

            public void setOs(String os) {
                this.os = os;
            }

            public String getPs() {
                return ps;
            }

            public void setPs(String ps) {
                this.ps = ps;
            }

            public boolean isEquest() {
                return isEquest;
            }

            public void setEquest(boolean equest) {
                isEquest = equest;
            }

            @Override
            public String toString() {
                // Lists the fields in the order ol, os, p, pl, ps, isEquest, not in declaration
                // order. Null Strings print inside quotes, so p="1" with the rest unset gives
                // LevelsDTO{ol='null', os='null', p='1', pl='null', ps='null', isEquest=false}.
                return "LevelsDTO{" +
                        "ol='" + ol + '\'' +
                        ", os='" + os + '\'' +
                        ", p='" + p + '\'' +
                        ", pl='" + pl + '\'' +
                        ", ps='" + ps + '\'' +
                        ", isEquest=" + isEquest +
                        '}';
            }
        }
    }
}
