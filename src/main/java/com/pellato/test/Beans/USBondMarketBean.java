/*
 * Holds a reply with an outer status, msg and type around a DataBean with two lists:
 * UsaBondQuoteBean rows and HistoryBondQuoteBean rows that hold one value per maturity. All values
 * are kept as strings with no conversion. The one exception is UsaBondQuoteBean.getPubTime, which
 * reformats non-empty text through DateUtils2 and falls back to the raw value if that fails. The
 * history row's PubTime is returned as stored.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

import java.util.List;

import unnamed.DateUtils2;

public class USBondMarketBean {

    private DataBean data;
    private int status;
    private String msg;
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

    public static class DataBean {

        /**
         * usaBondQuote and historyBondQuote are independent lists; both are null until set and are
         * returned without copying.
         */
        private List<UsaBondQuoteBean> usaBondQuote;

        private List<HistoryBondQuoteBean> historyBondQuote;

        public List<UsaBondQuoteBean> getUsaBondQuote() {
            return usaBondQuote;
        }

        public List<HistoryBondQuoteBean> getHistoryBondQuote() {
            return historyBondQuote;
        }

        public void setHistoryBondQuote(List<HistoryBondQuoteBean> historyBondQuote) {
            this.historyBondQuote = historyBondQuote;
        }

        public void setUsaBondQuote(List<UsaBondQuoteBean> usaBondQuote) {
            this.usaBondQuote = usaBondQuote;
        }

        /**
         * HistoryBondQuoteBean's getPubTime returns the stored text untouched, unlike
         * UsaBondQuoteBean's, so history times come out raw while quote times come out
         * reformatted.
         */
        public static class HistoryBondQuoteBean{
            /**
             * Each maturity value is a String; turning it into a number needs Double.parseDouble,
             * which throws on null or non-numeric text.
             */
            private String OneMonth;
            private String ThreeMonth;
            private String SixMonth;
            private String OneYear;
            private String TwoYear;
            private String ThreeYear;
            private String FiveYear;
            private String SevenYear;
            private String TenYear;
            private String ThirtyYear;
            private String PubTime;

            /**
             * Type is returned as stored; nothing in this class branches on it.
             */
            private String Type;

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getOneMonth() {
                return OneMonth;
            }

            public void setOneMonth(String OneMonth) {
                this.OneMonth = OneMonth;
            }

            public String getThreeMonth() {
                return ThreeMonth;
            }

            public void setThreeMonth(String ThreeMonth) {
                this.ThreeMonth = ThreeMonth;
            }

            public String getSixMonth() {
                return SixMonth;
            }

            public void setSixMonth(String SixMonth) {
                this.SixMonth = SixMonth;
            }

            public String getOneYear() {
                return OneYear;
            }

            public void setOneYear(String OneYear) {
                this.OneYear = OneYear;
            }

            public String getTwoYear() {
                return TwoYear;
            }

            public void setTwoYear(String TwoYear) {
                this.TwoYear = TwoYear;
            }

            public String getThreeYear() {
                return ThreeYear;
            }

            public void setThreeYear(String ThreeYear) {
                this.ThreeYear = ThreeYear;
            }

            public String getFiveYear() {
                return FiveYear;
            }

            public void setFiveYear(String FiveYear) {
                this.FiveYear = FiveYear;
            }

            public String getSevenYear() {
                return SevenYear;
            }

            public void setSevenYear(String SevenYear) {
                this.SevenYear = SevenYear;
            }

            public String getTenYear() {
                return TenYear;
            }

            public void setTenYear(String TenYear) {
                this.TenYear = TenYear;
            }

            public String getThirtyYear() {
                return ThirtyYear;
            }

            public void setThirtyYear(String ThirtyYear) {
                this.ThirtyYear = ThirtyYear;
            }

            public String getPubTime() {
                return PubTime;
            }

            public void setPubTime(String PubTime) {
                this.PubTime = PubTime;
            }
        }

        /**
         * One quote row with every value held as text; only getPubTime does any work beyond
         * storing and returning.
         */
        public static class UsaBondQuoteBean {
            /**
             * Field names start with a capital except name, but the accessors still follow the
             * usual getX and setX pairs.
             */
            private String Code;
            private String name;
            private String Yield;//收益率
            private String Change;//涨跌
            private String ChangePre;//涨跌幅
            private String PreValue;//预收
            /**
             * High and Low are text like the rest, so a range check such as Low <= Yield <= High
             * needs parsing first.
             */
            private String High;
            private String Low;
            private String PubTime;
            /**
             * SortId is a String, so ordering rows by it as text would put "10" before "9"; parse
             * it first to get a numeric order.
             */
            private String SortId;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getYield() {
                return Yield;
            }

            public void setYield(String Yield) {
                this.Yield = Yield;
            }

            public String getChange() {
                return Change;
            }

            public void setChange(String Change) {
                this.Change = Change;
            }

            public String getChangePre() {
                return ChangePre;
            }

            public void setChangePre(String ChangePre) {
                this.ChangePre = ChangePre;
            }

            public String getHigh() {
                return High;
            }

            public void setHigh(String High) {
                this.High = High;
            }
            public String getLow() {
                return Low;
            }

            public void setLow(String Low) {
                this.Low = Low;
            }

            /**
             * Null or empty PubTime is returned unchanged, and other text is reformatted by
             * DateUtils2.dateFormatByCurrentTimeZone. Any exception from that call is caught and
             * printed, and control falls through to return the raw PubTime, so a read of this
             * getter does not throw.
             */
            public String getPubTime() {
                try {
                    if (!TextUtils.isEmpty(PubTime)){
                        return DateUtils2.dateFormatByCurrentTimeZone(PubTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached for null or empty input and after a caught failure, giving the raw value
                // in both cases.
                return PubTime;
            }

            public void setPubTime(String PubTime) {
                this.PubTime = PubTime;
            }

            public String getSortId() {
                return SortId;
            }

            public void setSortId(String SortId) {
                this.SortId = SortId;
            }

            public String getPreValue() {
                return PreValue;
            }

            /**
             * Assigns the field directly; the lowercase parameter name keeps it distinct from the
             * field PreValue.
             */
            public void setPreValue(String preValue) {
                PreValue = preValue;
            }
        }


    }
}
