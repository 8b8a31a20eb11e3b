/*
 * Wraps a pay-result DataBean in the usual envelope of code, data and message. The DataBean holds
 * a boolean isPay, a message, a roomName and an int state, each with a plain getter and setter.
 */
package com.pellato.test.Beans;

public class QualityCoursePayResultBean {

    private int code;
    private DataBean data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public static class DataBean {

        private boolean isPay;

        /**
         * The field is named isPay, so its boolean getter comes out as isIsPay, paired with
         * setIsPay; tools that match getters by name must use these forms.
         */
        public boolean isIsPay() {
            return isPay;
        }

        public void setIsPay(boolean isPay) {
            this.isPay = isPay;
        }

        /**
         * This message belongs to the DataBean and is separate from the envelope's own message
         * field.
         */
        private String message;
        private String roomName;
        /**
         * state is an int with no range check, and it reads 0 when never set.
         */
        private int state;

        public String getMessage() {
            return message;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getState() {
            return state;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
