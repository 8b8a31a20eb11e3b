/*
 * Holds a nested result made of an int code, a message, a rollback flag and a DataDTO. The DataDTO
 * carries four string values and a list of ProbsDTO rows, and each row holds five strings. All
 * three classes only store what their setters receive and return it unchanged, with no parsing or
 * validation. Unset object fields read back as null, the code as 0 and the flag as false.
 */
package com.pellato.test.Beans;

import java.util.List;

public class ProbByDateBean {

    private int code;
    private DataDTO data;
    private String message;
    /**
     * Defaults to false when setRollback is never called, and isRollback reports it through the
     * boolean "is" accessor form.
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
     * Groups the scalar values with the row list. A null probs list and an empty one are different
     * states here.
     */
    public static class DataDTO {

        /**
         * The rate, price and time values are strings, so comparing two meeting dates or rates as
         * text orders them by characters, not by value.
         */
        private String contractPrice;
        private String currentRate;
        private String fedwatchTime;
        private String meetingDate;
        /**
         * setProbs stores the given list reference, and getProbs hands back that same list, so
         * edits through either side are shared.
         */
        private List<ProbsDTO> probs;

        public String getContractPrice() {
            return contractPrice;
        }

        public String getCurrentRate() {
            return currentRate;
        }

        public String getFedwatchTime() {
            return fedwatchTime;
        }

        public String getMeetingDate() {
            return meetingDate;
        }

        public List<ProbsDTO> getProbs() {
            return probs;
        }

        public void setContractPrice(String contractPrice) {
            this.contractPrice = contractPrice;
        }

        public void setCurrentRate(String currentRate) {
            this.currentRate = currentRate;
        }

        public void setFedwatchTime(String fedwatchTime) {
            this.fedwatchTime = fedwatchTime;
        }

        public void setMeetingDate(String meetingDate) {
            this.meetingDate = meetingDate;
        }

        public void setProbs(List<ProbsDTO> probs) {
            this.probs = probs;
        }

        /**
         * One row of five strings. No range check is made on the prob values, and nothing checks
         * that the rows of one list add up to anything.
         */
        public static class ProbsDTO {

            private String probCurrent;
            private String probLastDay;
            private String probLastMonth;
            private String probLastWeek;
            private String targetRate;

            public String getProbCurrent() {
                return probCurrent;
            }

            public String getProbLastDay() {
                return probLastDay;
            }

            public String getProbLastMonth() {
                return probLastMonth;
            }

            public String getProbLastWeek() {
                return probLastWeek;
            }

            public String getTargetRate() {
                return targetRate;
            }

            public void setProbCurrent(String probCurrent) {
                this.probCurrent = probCurrent;
            }

            public void setProbLastDay(String probLastDay) {
                this.probLastDay = probLastDay;
            }

            public void setProbLastMonth(String probLastMonth) {
                this.probLastMonth = probLastMonth;
            }

            public void setProbLastWeek(String probLastWeek) {
                this.probLastWeek = probLastWeek;
            }

            public void setTargetRate(String targetRate) {
                this.targetRate = targetRate;
            }
        }
    }
}
