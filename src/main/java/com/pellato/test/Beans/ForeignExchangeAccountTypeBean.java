/*
 * Holds a response made of a code, a message, a rollback flag and a list of account-type records.
 * Each DataBean record keeps several settings twice, as an int and as a matching string with a Val
 * suffix. The two forms are stored separately with no link between them. All setters assign as
 * given, so unset strings and lists stay null and unset ints read 0.
 */
package com.pellato.test.Beans;

import java.util.List;

public class ForeignExchangeAccountTypeBean {

    private boolean rollback;
    private String message;
    private int code;
    /**
     * The caller's list reference, not a copy; null until set, so check before iterating.
     */
    private List<DataBean> data;

    public boolean isRollback() {
        return rollback;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One account-type record. Every field is a plain value, and no method here derives one field
     * from another.
     */
    public static class DataBean {

        /**
         * Int id, 0 when unset, so an id of 0 cannot be told apart from a missing one.
         */
        private int id;
        private String typeName;
        private String majorPoint;
        /**
         * Int form of this setting. ScerperVal holds a string form and setScerper does not change
         * it, so a caller updating one must set both to keep them in step.
         */
        private int scerper;
        private String scerperVal;
        private String depositRequire;
        private String blowUpScale;
        /**
         * EaTrade and lockPosition follow the same int-plus-Val pattern as scerper.
         */
        private int eaTrade;
        private String eaTradeVal;
        private int lockPosition;
        private String lockPositionVal;
        private String userCenterId;
        /**
         * Int flag with no range check; any int is accepted.
         */
        private int isTop;
        /**
         * Stored as an int beside maxLeverageVal as a string; the code does not require either to
         * match the other.
         */
        private int maxLeverage;
        private String maxLeverageVal;
        private String pointType;
        /**
         * Both tradeProduct and tradeProductVal are strings, unlike the other pairs, whose first
         * member is an int.
         */
        private String tradeProduct;
        private String tradeProductVal;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getMajorPoint() {
            return majorPoint;
        }

        public void setMajorPoint(String majorPoint) {
            this.majorPoint = majorPoint;
        }

        public int getScerper() {
            return scerper;
        }

        public void setScerper(int scerper) {
            this.scerper = scerper;
        }

        public String getScerperVal() {
            return scerperVal;
        }

        public void setScerperVal(String scerperVal) {
            this.scerperVal = scerperVal;
        }

        public String getDepositRequire() {
            return depositRequire;
        }

        public void setDepositRequire(String depositRequire) {
            this.depositRequire = depositRequire;
        }

        public String getBlowUpScale() {
            return blowUpScale;
        }

        public void setBlowUpScale(String blowUpScale) {
            this.blowUpScale = blowUpScale;
        }

        public int getEaTrade() {
            return eaTrade;
        }

        public void setEaTrade(int eaTrade) {
            this.eaTrade = eaTrade;
        }

        public String getEaTradeVal() {
            return eaTradeVal;
        }

        public void setEaTradeVal(String eaTradeVal) {
            this.eaTradeVal = eaTradeVal;
        }

        public int getLockPosition() {
            return lockPosition;
        }

        public void setLockPosition(int lockPosition) {
            this.lockPosition = lockPosition;
        }

        public String getLockPositionVal() {
            return lockPositionVal;
        }

        public void setLockPositionVal(String lockPositionVal) {
            this.lockPositionVal = lockPositionVal;
        }

        public String getUserCenterId() {
            return userCenterId;
        }

        public void setUserCenterId(String userCenterId) {
            this.userCenterId = userCenterId;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getMaxLeverage() {
            return maxLeverage;
        }

        public void setMaxLeverage(int maxLeverage) {
            this.maxLeverage = maxLeverage;
        }

        public String getMaxLeverageVal() {
            return maxLeverageVal;
        }

        public void setMaxLeverageVal(String maxLeverageVal) {
            this.maxLeverageVal = maxLeverageVal;
        }

        public String getPointType() {
            return pointType;
        }

        public void setPointType(String pointType) {
            this.pointType = pointType;
        }

        public String getTradeProduct() {
            return tradeProduct;
        }

        public void setTradeProduct(String tradeProduct) {
            this.tradeProduct = tradeProduct;
        }

        public String getTradeProductVal() {
            return tradeProductVal;
        }

        /**
         * Like the other setters, it stores the argument unchanged, including null.
         */
        public void setTradeProductVal(String tradeProductVal) {
            this.tradeProductVal = tradeProductVal;
        }
    }
}
