/*
 * Holds a video course detail response whose envelope carries a rollback flag in place of status,
 * around a DataBean with int courseId, totalNum and watchNum and String teacher and goods fields.
 * The classes only store and return values, and nothing relates watchNum to totalNum.
 */
package com.pellato.test.Beans;

/**
 * 广播的详情
 */
public class CourseVideoDetailBean {

    private int code;
    private DataBean data;
    private String message;
    /**
     * Read via isRollback and false until set.
     */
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

        /**
         * An int here, so it defaults to 0 until setCourseId runs, unlike the String courseId in
         * the other course beans.
         */
        private int courseId;
        private String goodsName;
        private String goodsNo;
        private String teacherCenterId;
        private String teacherImage;
        private String teacherName;
        /**
         * totalNum and watchNum are independent ints; no check keeps watchNum at or below totalNum
         * or either one at or above zero.
         */
        private int totalNum;
        private int watchNum;

        public int getCourseId() {
            return courseId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getTeacherCenterId() {
            return teacherCenterId;
        }

        public String getTeacherImage() {
            return teacherImage;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getWatchNum() {
            return watchNum;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setTeacherCenterId(String teacherCenterId) {
            this.teacherCenterId = teacherCenterId;
        }

        public void setTeacherImage(String teacherImage) {
            this.teacherImage = teacherImage;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setWatchNum(int watchNum) {
            this.watchNum = watchNum;
        }
    }
}
