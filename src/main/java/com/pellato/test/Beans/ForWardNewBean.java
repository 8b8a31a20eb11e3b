/*
 * Holds a paged list of quote rows wrapped in a code, a message and a rollback flag.
 * ForWardNewBean carries one DataBean whose int and boolean fields describe the page position and
 * navigation, and whose list holds ListBean rows. Getters and setters pass values straight
 * through, with one exception. Seven ListBean setters, for prices and ranges, ignore null or empty
 * strings and keep the earlier value, so a row filled more than once holds its last non-empty
 * price data.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

import java.util.List;

/**
 * Root object. Code, message and rollback are stored as given, with no link to whether data is
 * set.
 */
public class ForWardNewBean {

    private DataBean data;
    /**
     * Plain boolean, false until set.
     */
    private boolean rollback;
    private String message;
    private int code;

    public DataBean getData() {
        return data;
    }

    public boolean isRollback() {
        return rollback;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Page metadata plus the rows of the current page. None of the counters are computed or
     * cross-checked here: pageNum, pages, startRow, endRow and the flags hold whatever values were
     * set, even if they disagree.
     */
    public static class DataBean {

        /**
         * All counters are ints and read 0 when never set, so a 0 cannot be told apart from an
         * unset value.
         */
        private int total;
        private int pageNum;
        private int pageSize;
        private int size;
        private int startRow;
        private int endRow;
        private int pages;
        private int prePage;
        private int nextPage;
        /**
         * Read through isIsFirstPage and written through setIsFirstPage; isLastPage follows the
         * same pattern.
         */
        private boolean isFirstPage;
        private boolean isLastPage;
        private boolean hasPreviousPage;
        private boolean hasNextPage;
        private int navigatePages;
        private int navigateFirstPage;
        private int navigateLastPage;
        /**
         * Rows of the current page, held as the caller's own list reference; null until set.
         */
        private List<ListBean> list;
        /**
         * The element type is left open as List<?>, so elements come back as Object and need a
         * cast before use.
         */
        private List<?> navigatepageNums;

        public int getTotal() {
            return total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getEndRow() {
            return endRow;
        }

        public int getPages() {
            return pages;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getNextPage() {
            return nextPage;
        }

        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<?> getNavigatepageNums() {
            return navigatepageNums;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setNavigatePages(int navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNavigateFirstPage(int navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigatepageNums(List<?> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        /**
         * One quote row. Identity and label fields are assigned directly, while the price and
         * change fields go through the empty check shown below.
         */
        public static class ListBean {

            private String categoryCode;
            private String quoteCode;
            private String name;
            private String tradePrice;
            private String openPrice;
            private String preClosePrice;
            private String highPrice;
            private String lowPrice;
            private String date;
            private String decimalDigits;
            private int isChange;
            private String range;
            private String rangePercent;
            /**
             * Int with no range check, 0 when unset.
             */
            private int isQuoteOrder;
            private String quotationShowName;

            public String getCategoryCode() {
                return categoryCode;
            }

            public String getQuoteCode() {
                return quoteCode;
            }

            public String getName() {
                return name;
            }

            public String getTradePrice() {
                return tradePrice;
            }

            public String getOpenPrice() {
                return openPrice;
            }

            public String getPreClosePrice() {
                return preClosePrice;
            }

            public String getHighPrice() {
                return highPrice;
            }

            public String getLowPrice() {
                return lowPrice;
            }

            public String getDate() {
                return date;
            }

            public String getDecimalDigits() {
                return decimalDigits;
            }

            public int getIsChange() {
                return isChange;
            }

            public String getRange() {
                return range;
            }

            public String getRangePercent() {
                return rangePercent;
            }

            public int getIsQuoteOrder() {
                return isQuoteOrder;
            }

            public String getQuotationShowName() {
                return quotationShowName;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public void setQuoteCode(String quoteCode) {
                this.quoteCode = quoteCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * TextUtils.isEmpty is true for both null and a zero-length string, so only text of
             * length 1 or more replaces the stored price. Example: after setTradePrice("1.2345"),
             * a call with "" or null leaves "1.2345" in place, while a single space is not empty
             * and is stored.
             */
            public void setTradePrice(String tradePrice) {

                if (!TextUtils.isEmpty(tradePrice)){
                    this.tradePrice = tradePrice;
                }
            }

            /**
             * Same rule as setTradePrice: null or "" is ignored, so on a new row the field stays
             * null until the first non-empty value arrives.
             */
            public void setOpenPrice(String openPrice) {

                if (!TextUtils.isEmpty(openPrice)){
                    this.openPrice = openPrice;
                }

            }

            /**
             * Same empty check; without it, an empty value would overwrite the previous close
             * already stored.
             */
            public void setPreClosePrice(String preClosePrice) {
                if (!TextUtils.isEmpty(preClosePrice)){
                    this.preClosePrice = preClosePrice;
                }
            }

            public void setHighPrice(String highPrice) {

                if (!TextUtils.isEmpty(highPrice)){
                    this.highPrice = highPrice;
                }
            }

            /**
             * High and low follow the same rule, so these setters offer no way to clear either
             * field back to null.
             */
            public void setLowPrice(String lowPrice) {
                if (!TextUtils.isEmpty(lowPrice)){
                    this.lowPrice = lowPrice;
                }
            }

            /**
             * Unlike the price setters, date, decimalDigits and isChange assign without a check,
             * so null or "" replaces the previous value.
             */
            public void setDate(String date) {
                this.date = date;
            }

            public void setDecimalDigits(String decimalDigits) {
                this.decimalDigits = decimalDigits;
            }

            public void setIsChange(int isChange) {
                this.isChange = isChange;
            }

            /**
             * Range and rangePercent also skip null or empty input, so a reused row can show an
             * old range next to a newly set date.
             */
            public void setRange(String range) {
                if (!TextUtils.isEmpty(range)){
                    this.range = range;
                }
            }

            public void setRangePercent(String rangePercent) {

                if (!TextUtils.isEmpty(rangePercent)){
                    this.rangePercent = rangePercent;
                }
            }

            public void setIsQuoteOrder(int isQuoteOrder) {
                this.isQuoteOrder = isQuoteOrder;
            }

            /**
             * Assigned directly, like name, categoryCode and quoteCode.
             */
            public void setQuotationShowName(String quotationShowName) {
                this.quotationShowName = quotationShowName;
            }
        }
    }
}
