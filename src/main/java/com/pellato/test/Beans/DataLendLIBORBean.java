/*
 * Models a reply whose data holds a result list; each entry has a name and a date plus a string
 * rate for every term from overNight through twelveMonths, fifteen term fields in all. Each term
 * has its own field and getter rather than a slot in a list or map, so a table that shows every
 * term calls fifteen getters in a fixed order, and adding a term means adding both a field and a
 * getter.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataLendLIBORBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String date;
            private String name;
            /**
             * Every term rate is a separate string that reads null when it was never set, so a
             * caller must handle null for each term on its own; a missing term does not affect the
             * others.
             */
            private String overNight;
            private String oneWeek;
            private String twoWeek;
            /**
             * Month terms run from oneMonths to twelveMonths with one field each, while the week
             * terms stop at twoWeek.
             */
            private String oneMonths;
            private String twoMonths;
            private String threeMonths;
            private String fourMonths;
            private String fiveMonths;
            private String sixMonths;
            private String sevenMonths;
            private String eightMonths;
            private String nineMonths;
            private String tenMonths;
            private String elevenMonths;
            private String twelveMonths;

            public String getDate() {
                return date;
            }

            public String getName() {
                return name;
            }

            public String getOverNight() {
                return overNight;
            }

            public String getOneWeek() {
                return oneWeek;
            }

            public String getTwoWeek() {
                return twoWeek;
            }

            public String getOneMonths() {
                return oneMonths;
            }

            public String getTwoMonths() {
                return twoMonths;
            }

            public String getThreeMonths() {
                return threeMonths;
            }

            public String getFourMonths() {
                return fourMonths;
            }

            public String getFiveMonths() {
                return fiveMonths;
            }

            public String getSixMonths() {
                return sixMonths;
            }

            public String getSevenMonths() {
                return sevenMonths;
            }

            public String getEightMonths() {
                return eightMonths;
            }

            public String getNineMonths() {
                return nineMonths;
            }

            public String getTenMonths() {
                return tenMonths;
            }

            public String getElevenMonths() {
                return elevenMonths;
            }

            public String getTwelveMonths() {
                return twelveMonths;
            }
        }
    }
}
