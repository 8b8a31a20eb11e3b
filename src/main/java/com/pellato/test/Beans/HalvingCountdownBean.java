/*
 * Holds a response with an int code, a message, a rollback flag and a DataDTO of six String
 * fields. Nothing converts those Strings into numbers or times, so the caller must parse them
 * before comparing or doing arithmetic. A missing data part reads as null.
 */
package com.pellato.test.Beans;

public class HalvingCountdownBean {

    private int code;
    private DataDTO data;
    private String message;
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

    public static class DataDTO {

        /**
         * Block heights and rewards are Strings, so comparing them as text goes wrong across
         * lengths: "999".compareTo("1000") is positive even though 999 is smaller. Parse both
         * values before comparing latestBlock with halfBlock.
         */
        private String afterRewards;// 下一个减半的挖矿奖励
        private String rewards;//当前挖矿奖励
        private String halfBlock;//减半区块
        private String latestBlock;//最新区块
        private String halfTime;//减半时间
        private String updateTime;//更新时间

        public String getAfterRewards() {
            return afterRewards;
        }

        public String getHalfBlock() {
            return halfBlock;
        }

        /**
         * Returns the text exactly as stored; no time zone or format is applied or checked here.
         */
        public String getHalfTime() {
            return halfTime;
        }

        public String getLatestBlock() {
            return latestBlock;
        }

        public String getRewards() {
            return rewards;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAfterRewards(String afterRewards) {
            this.afterRewards = afterRewards;
        }

        public void setHalfBlock(String halfBlock) {
            this.halfBlock = halfBlock;
        }

        public void setHalfTime(String halfTime) {
            this.halfTime = halfTime;
        }

        public void setLatestBlock(String latestBlock) {
            this.latestBlock = latestBlock;
        }

        public void setRewards(String rewards) {
            this.rewards = rewards;
        }

        /**
         * Accepts any String, including null or an empty one, without validation.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
