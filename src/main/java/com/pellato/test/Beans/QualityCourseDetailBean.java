/*
 * Holds a code, a message, a rollback flag and one DataBean describing a single course: its ids,
 * names, pricing, counters, user flags and a list of GoodsSpecListBean variants. Every class only
 * stores values and hands them back, with no checks or conversions. The top-level fields and the
 * spec list are set separately, so nothing keeps them consistent with each other.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseDetailBean {

    private int code;
    /**
     * Null until setData runs, so a caller reading getData().getPrice() on an unset instance gets
     * a NullPointerException.
     */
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

    /**
     * Course detail record. Its ids are Strings, while QualityCourseDataItemBean.DataBean and
     * QualityCourseDirectoryItemBean.DataBean hold courseId and catalogueId as ints, so joining
     * them needs a conversion such as Integer.parseInt("42") to 42.
     */
    public static class DataBean {

        private String catalogueId;
        private String cateCode;
        private String cateName;
        private int collectNum;
        /**
         * A double, so an unset score and a score of 0.0 look the same.
         */
        private double commentScore;
        private String courseId;
        /**
         * Stored as plain text beside price. No conversion happens, so prices in different
         * currencies can't be compared directly.
         */
        private String currency;
        /**
         * Four free-trial values held as independent strings. The code does not link them, so
         * setting one leaves the others unchanged.
         */
        private String freeTrial;
        private String freeTrialStr;
        private String freeTrialType;
        private String freeTrialValue;
        private String goodsDesc;
        private String goodsId;
        private String goodsImage;
        private String goodsKeywords;
        private String goodsName;
        private String goodsNo;
        /**
         * goodsStatus, goodsType, isSpec and type are ints that default to 0, and they are stored
         * as given without a range check.
         */
        private int goodsStatus;
        private int goodsType;
        /**
         * An int and not a boolean, despite its name's is-prefix, so the accessors are getIsSpec
         * and setIsSpec, and the value isn't tied to whether goodsSpecList is empty.
         */
        private int isSpec;
        /**
         * A double, so sums of prices carry binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004, and displayed totals need explicit rounding.
         */
        private double price;
        private int saleNum;
        private String shareUrl;
        /**
         * A text form of spec data kept apart from goodsSpecList. Setting one does not update the
         * other, so they can differ.
         */
        private String specListStr;
        /**
         * The course-level stock is independent of each GoodsSpecListBean's stock, and nothing
         * here sums or checks one against the other.
         */
        private int stock;
        private String teacherCenterId;
        private String teacherImage;
        private String teacherName;
        /**
         * These counters are plain ints with no lower bound enforced here, so a negative value
         * passed to a setter is kept.
         */
        private int totalComment;
        private int totalPresent;
        private int totalUser;
        private int type;
        /**
         * Three user flags that default to false. An instance built without them reads as not
         * collected, not flagged and not logged in.
         */
        private boolean userCourseCollect;
        /**
         * Text, with no format or parsing applied, and null when unset.
         */
        private String userCourseEndDate;
        private boolean userCourseFlag;
        private boolean userLoginFlag;
        /**
         * setGoodsSpecList stores the caller's list reference, and getGoodsSpecList returns that
         * same list, so changes made through either side are shared.
         */
        private List<GoodsSpecListBean> goodsSpecList;

        public String getCatalogueId() {
            return catalogueId;
        }

        public String getCateCode() {
            return cateCode;
        }

        public String getCateName() {
            return cateName;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public double getCommentScore() {
            return commentScore;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCurrency() {
            return currency;
        }

        public String getFreeTrial() {
            return freeTrial;
        }

        public String getFreeTrialStr() {
            return freeTrialStr;
        }

        public String getFreeTrialType() {
            return freeTrialType;
        }

        public String getFreeTrialValue() {
            return freeTrialValue;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsKeywords() {
            return goodsKeywords;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getIsSpec() {
            return isSpec;
        }

        public double getPrice() {
            return price;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getSpecListStr() {
            return specListStr;
        }

        public int getStock() {
            return stock;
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

        public int getTotalComment() {
            return totalComment;
        }

        public int getTotalPresent() {
            return totalPresent;
        }

        public int getTotalUser() {
            return totalUser;
        }

        public int getType() {
            return type;
        }

        public boolean isUserCourseCollect() {
            return userCourseCollect;
        }

        public String getUserCourseEndDate() {
            return userCourseEndDate;
        }

        public boolean isUserCourseFlag() {
            return userCourseFlag;
        }

        public boolean isUserLoginFlag() {
            return userLoginFlag;
        }

        public List<GoodsSpecListBean> getGoodsSpecList() {
            return goodsSpecList;
        }

        public void setCatalogueId(String catalogueId) {
            this.catalogueId = catalogueId;
        }

        public void setCateCode(String cateCode) {
            this.cateCode = cateCode;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public void setCommentScore(double commentScore) {
            this.commentScore = commentScore;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFreeTrial(String freeTrial) {
            this.freeTrial = freeTrial;
        }

        public void setFreeTrialStr(String freeTrialStr) {
            this.freeTrialStr = freeTrialStr;
        }

        public void setFreeTrialType(String freeTrialType) {
            this.freeTrialType = freeTrialType;
        }

        public void setFreeTrialValue(String freeTrialValue) {
            this.freeTrialValue = freeTrialValue;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsKeywords(String goodsKeywords) {
            this.goodsKeywords = goodsKeywords;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setIsSpec(int isSpec) {
            this.isSpec = isSpec;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setSpecListStr(String specListStr) {
            this.specListStr = specListStr;
        }

        public void setStock(int stock) {
            this.stock = stock;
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

        public void setTotalComment(int totalComment) {
            this.totalComment = totalComment;
        }

        public void setTotalPresent(int totalPresent) {
            this.totalPresent = totalPresent;
        }

        public void setTotalUser(int totalUser) {
            this.totalUser = totalUser;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserCourseCollect(boolean userCourseCollect) {
            this.userCourseCollect = userCourseCollect;
        }

        public void setUserCourseEndDate(String userCourseEndDate) {
            this.userCourseEndDate = userCourseEndDate;
        }

        public void setUserCourseFlag(boolean userCourseFlag) {
            this.userCourseFlag = userCourseFlag;
        }

        public void setUserLoginFlag(boolean userLoginFlag) {
            this.userLoginFlag = userLoginFlag;
        }

        public void setGoodsSpecList(List<GoodsSpecListBean> goodsSpecList) {
            this.goodsSpecList = goodsSpecList;
        }

        /**
         * One variant with its own price, currency, stock and identifiers, kept apart from the
         * enclosing course's values of the same names.
         */
        public static class GoodsSpecListBean {

            private String currency;
            /**
             * Two spec description strings stored side by side. The code neither parses nor
             * cross-checks them.
             */
            private String goodsSpecAllStr;
            private String goodsSpecsValues;
            private String goodsValueId;
            /**
             * A double with the same rounding behavior as the course price, defaulting to 0.0 when
             * unset.
             */
            private double price;
            /**
             * An int id while goodsValueId and specNo are Strings, so looking a variant up by any
             * of them needs a matching type.
             */
            private int specId;
            private String specNo;
            /**
             * Per-variant stock as an int, defaulting to 0, with no lower bound enforced by its
             * setter.
             */
            private int stock;

            public String getCurrency() {
                return currency;
            }

            public String getGoodsSpecAllStr() {
                return goodsSpecAllStr;
            }

            public String getGoodsSpecsValues() {
                return goodsSpecsValues;
            }

            public String getGoodsValueId() {
                return goodsValueId;
            }

            public double getPrice() {
                return price;
            }

            public int getSpecId() {
                return specId;
            }

            public String getSpecNo() {
                return specNo;
            }

            public int getStock() {
                return stock;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setGoodsSpecAllStr(String goodsSpecAllStr) {
                this.goodsSpecAllStr = goodsSpecAllStr;
            }

            public void setGoodsSpecsValues(String goodsSpecsValues) {
                this.goodsSpecsValues = goodsSpecsValues;
            }

            public void setGoodsValueId(String goodsValueId) {
                this.goodsValueId = goodsValueId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSpecId(int specId) {
                this.specId = specId;
            }

            public void setSpecNo(String specNo) {
                this.specNo = specNo;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
