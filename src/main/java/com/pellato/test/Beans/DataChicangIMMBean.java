/*
 * Models a reply whose data holds a result list, one entry per immName, each with three
 * sub-objects for close, amount and hold figures. The three map classes share the same now, last
 * and diff string fields, yet they are distinct types, so a helper written for one does not accept
 * the others. diff is returned as stored and is not computed from now and last.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataChicangIMMBean {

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

            private String immName;
            /**
             * A reference field that was never written reads as null, so any of the three maps can
             * be null and must be checked before now, last or diff is read.
             */
            private CloseMapBean closeMap;
            private AmountMapBean amountMap;
            private HoldMapBean holdMap;

            public String getImmName() {
                return immName;
            }

            public CloseMapBean getCloseMap() {
                return closeMap;
            }

            public AmountMapBean getAmountMap() {
                return amountMap;
            }

            public HoldMapBean getHoldMap() {
                return holdMap;
            }

            public static class CloseMapBean {

                /**
                 * All three values are strings, so a figure such as 12.5 arrives as the text
                 * "12.5" and must be parsed before any arithmetic.
                 */
                private String now;
                private String last;
                private String diff;

                public String getNow() {
                    return now;
                }

                public String getLast() {
                    return last;
                }

                public String getDiff() {
                    return diff;
                }
            }

            public static class AmountMapBean {

                private String now;
                private String last;
                private String diff;

                public String getNow() {
                    return now;
                }

                public String getLast() {
                    return last;
                }

                public String getDiff() {
                    return diff;
                }
            }

            public static class HoldMapBean {

                private String now;
                private String last;
                private String diff;

                public String getNow() {
                    return now;
                }

                public String getLast() {
                    return last;
                }

                public String getDiff() {
                    return diff;
                }
            }
        }
    }
}
