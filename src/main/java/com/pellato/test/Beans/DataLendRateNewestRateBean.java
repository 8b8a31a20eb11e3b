/*
 * Models the latest rates of one bank: data carries the bank's code and name with a single
 * dataTime, and a list of currencies, each holding a dataTypeList of rate entries. Because
 * dataTime sits at the top level, every rate under it shares that one time.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataLendRateNewestRateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private String dataTime;
        private String bankCode;
        private String bankName;

        public List<ListBean> getList() {
            return list;
        }

        public String getDataTime() {
            return dataTime;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public static class ListBean {

            private String currencyName;
            private List<DataTypeListBean> dataTypeList;

            public String getCurrencyName() {
                return currencyName;
            }

            public List<DataTypeListBean> getDataTypeList() {
                return dataTypeList;
            }

            public static class DataTypeListBean {

                /**
                 * dataType is an int, not a name as in DataLendRateBean, so an entry read here has
                 * to be matched to its type by number, and an unset value reads 0.
                 */
                private int dataType;
                private String rate;

                public int getDataType() {
                    return dataType;
                }

                public String getRate() {
                    return rate;
                }
            }
        }
    }
}
