/*
 * Holds a three-level tree of string-valued quote records with no logic beyond plain field access.
 * A ForWardBean carries a status, message and type beside one DataBean. The DataBean carries a
 * list of ResultBeanX records, and each ResultBeanX may carry its own list of ResultBean records
 * with nearly the same fields. Every setter stores its argument as given and every getter returns
 * the stored value, so nothing is parsed, checked or copied. Any field not set stays null, or 0
 * for the int fields, so readers walking the tree top-down need a null check at each level.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Status, msg and type are kept beside data without any check between them, so
 * the value of status says nothing here about whether data is null.
 */
public class ForWardBean {

    private DataBean data;
    private String msg;
    /**
     * Plain int, so an unset status reads as 0 and cannot be told apart from a status of 0 that
     * was set.
     */
    private int status;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Middle level, holding a hasChild marker and the list of first-level records; both start null
     * until set.
     */
    public static class DataBean {

        /**
         * Kept as a string and never interpreted in this file; the same field name appears again
         * in ResultBeanX and ResultBean, one marker per level.
         */
        private String hasChild;
        private List<ResultBeanX> result;

        public String getHasChild() {
            return hasChild;
        }

        public List<ResultBeanX> getResult() {
            return result;
        }

        public void setHasChild(String hasChild) {
            this.hasChild = hasChild;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getResult, and passing null leaves this level with no records.
         */
        public void setResult(List<ResultBeanX> result) {
            this.result = result;
        }

        /**
         * First-level record, and the only type in this file that implements Serializable; besides
         * the quote fields it holds a nested list of ResultBean records.
         */
        public static class ResultBeanX implements Serializable{

            private String name;
            private String range;
            /**
             * All prices here are strings kept exactly as received; parsing them, and handling
             * null or text that is not a number, is left to the caller.
             */
            private String preClosePrice;
            private String tradePrice;
            private String highPrice;
            private String lowPrice;
            private String openPrice;
            private String hasChild;
            private String keyWord;
            private String key;
            private String keyRemark;
            private String code;
            /**
             * Also a string, not an int, so code that formats prices with it must convert it
             * first.
             */
            private String decimalDigits;
            /**
             * The only int among the record fields; when unset it reads as 0, the same as an
             * explicit 0.
             */
            private int isChange;
            private String rangePercent;
            private String date;
            /**
             * Second-level records under this one, null until set, so check before iterating;
             * nothing ties this list to hasChild, since the two are set independently.
             */
            private List<ResultBean> result;

            public String getName() {
                return name;
            }

            public String getRange() {
                return range;
            }

            public String getPreClosePrice() {
                return preClosePrice;
            }

            public String getTradePrice() {
                return tradePrice;
            }

            public String getHighPrice() {
                return highPrice;
            }

            public String getLowPrice() {
                return lowPrice;
            }

            public String getOpenPrice() {
                return openPrice;
            }

            public String getHasChild() {
                return hasChild;
            }

            public String getKeyWord() {
                return keyWord;
            }

            public String getKey() {
                return key;
            }

            public String getKeyRemark() {
                return keyRemark;
            }

            public String getCode() {
                return code;
            }

            public String getDecimalDigits() {
                return decimalDigits;
            }

            public int getIsChange() {
                return isChange;
            }

            public String getRangePercent() {
                return rangePercent;
            }

            public String getDate() {
                return date;
            }

            public List<ResultBean> getResult() {
                return result;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRange(String range) {
                this.range = range;
            }

            public void setPreClosePrice(String preClosePrice) {
                this.preClosePrice = preClosePrice;
            }

            public void setTradePrice(String tradePrice) {
                this.tradePrice = tradePrice;
            }

            public void setHighPrice(String highPrice) {
                this.highPrice = highPrice;
            }

            public void setLowPrice(String lowPrice) {
                this.lowPrice = lowPrice;
            }

            public void setOpenPrice(String openPrice) {
                this.openPrice = openPrice;
            }

            public void setHasChild(String hasChild) {
                this.hasChild = hasChild;
            }

            public void setKeyWord(String keyWord) {
                this.keyWord = keyWord;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setKeyRemark(String keyRemark) {
                this.keyRemark = keyRemark;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDecimalDigits(String decimalDigits) {
                this.decimalDigits = decimalDigits;
            }

            public void setIsChange(int isChange) {
                this.isChange = isChange;
            }

            public void setRangePercent(String rangePercent) {
                this.rangePercent = rangePercent;
            }

            public void setDate(String date) {
                this.date = date;
            }

            /**
             * Like DataBean.setResult, keeps the given reference rather than a copy.
             */
            public void setResult(List<ResultBean> result) {
                this.result = result;
            }

            /**
             * Leaf record with the same quote fields as ResultBeanX, declared in a slightly
             * different order, and no nested list, so the tree ends here.
             */
            public static class ResultBean {

                private String name;
                private String range;
                private String decimalDigits;
                private String preClosePrice;
                private String tradePrice;
                private String highPrice;
                private String lowPrice;
                private String openPrice;
                /**
                 * A leaf still carries its own hasChild string, even though this type has no list
                 * field to hold children.
                 */
                private String hasChild;
                private String keyWord;
                private String key;
                private String keyRemark;
                private String code;
                /**
                 * Defaults to 0 when unset, as in ResultBeanX.
                 */
                private int isChange;
                private String rangePercent;
                private String date;

                public String getName() {
                    return name;
                }

                public String getRange() {
                    return range;
                }

                public String getDecimalDigits() {
                    return decimalDigits;
                }

                public String getPreClosePrice() {
                    return preClosePrice;
                }

                public String getTradePrice() {
                    return tradePrice;
                }

                public String getHighPrice() {
                    return highPrice;
                }

                public String getLowPrice() {
                    return lowPrice;
                }

                public String getOpenPrice() {
                    return openPrice;
                }

                public String getHasChild() {
                    return hasChild;
                }

                public String getKeyWord() {
                    return keyWord;
                }

                public String getKey() {
                    return key;
                }

                public String getKeyRemark() {
                    return keyRemark;
                }

                public String getCode() {
                    return code;
                }

                public int getIsChange() {
                    return isChange;
                }

                public String getRangePercent() {
                    return rangePercent;
                }

                public String getDate() {
                    return date;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRange(String range) {
                    this.range = range;
                }

                public void setDecimalDigits(String decimalDigits) {
                    this.decimalDigits = decimalDigits;
                }

                public void setPreClosePrice(String preClosePrice) {
                    this.preClosePrice = preClosePrice;
                }

                public void setTradePrice(String tradePrice) {
                    this.tradePrice = tradePrice;
                }

                public void setHighPrice(String highPrice) {
                    this.highPrice = highPrice;
                }

                public void setLowPrice(String lowPrice) {
                    this.lowPrice = lowPrice;
                }

                public void setOpenPrice(String openPrice) {
                    this.openPrice = openPrice;
                }

                public void setHasChild(String hasChild) {
                    this.hasChild = hasChild;
                }

                public void setKeyWord(String keyWord) {
                    this.keyWord = keyWord;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public void setKeyRemark(String keyRemark) {
                    this.keyRemark = keyRemark;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setIsChange(int isChange) {
                    this.isChange = isChange;
                }

                public void setRangePercent(String rangePercent) {
                    this.rangePercent = rangePercent;
                }

                /**
                 * Like every other setter in this file, it assigns without checks, so null or
                 * empty text is stored as is.
                 */
                public void setDate(String date) {
                    this.date = date;
                }
            }
        }
    }
}
