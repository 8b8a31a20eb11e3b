/*
 * Holds a single object of five rate strings, one per term, instead of a list. Each getter returns
 * its field unchanged, and a term that was never set reads as null.
 */
package com.pellato.test.Beans;

public class DataInterestRateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String THREEMONTH;
        private String ONEMONTH;
        private String SIXMONTH;
        private String ONEYEAR;
        private String TWOYEAR;

        public String getTHREEMONTH() {
            return THREEMONTH;
        }

        public String getONEMONTH() {
            return ONEMONTH;
        }

        public String getSIXMONTH() {
            return SIXMONTH;
        }

        public String getONEYEAR() {
            return ONEYEAR;
        }

        public String getTWOYEAR() {
            return TWOYEAR;
        }
    }
}
