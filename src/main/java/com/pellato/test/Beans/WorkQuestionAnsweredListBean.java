/*
 * Holds one answered set: totals, a correctRate string and a list of per-question entries, each
 * with a questionId, userRightOptions and rightOptions.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

public class WorkQuestionAnsweredListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The totals mix types: totalQuestion and totalRightQuestion are ints, while
         * totalWrongQuestion and totalBlankQuestion are Strings, so summing them needs parsing
         * first. For example, with ints 10 and 7 and strings "2" and "1", 7 + 2 + 1 equals 10 only
         * after Integer.parseInt is applied to the strings.
         */
        private int totalQuestion;
        private ArrayList<WorkSubmissionsAfterDetailVoListBean> workSubmissionsAfterDetailVoList;
        /**
         * correctRate is text, and nothing here derives it from the counts.
         */
        private String correctRate;
        private int totalRightQuestion;
        private String totalWrongQuestion;
        private String totalBlankQuestion;

        public int getTotalQuestion() {
            return totalQuestion;
        }

        public ArrayList<WorkSubmissionsAfterDetailVoListBean> getWorkSubmissionsAfterDetailVoList() {
            return workSubmissionsAfterDetailVoList;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public int getTotalRightQuestion() {
            return totalRightQuestion;
        }

        public String getTotalWrongQuestion() {
            return totalWrongQuestion;
        }

        public String getTotalBlankQuestion() {
            return totalBlankQuestion;
        }

        public static class WorkSubmissionsAfterDetailVoListBean {

            private String questionId;
            private String userRightOptions;
            private String rightOptions;

            public String getQuestionId() {
                return questionId;
            }

            public String getUserRightOptions() {
                return userRightOptions;
            }

            public String getRightOptions() {
                return rightOptions;
            }
        }
    }
}
