/*
 * Models a two-level reply: data holds a result list of currencies, and each currency carries its
 * own currencyValue list of entries naming a data type and a maxValue. To read one figure a caller
 * walks data, result, the currency entry and then its currencyValue list, any of which is null if
 * never set.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataForeignExchangeQuotationBankPriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String currencyName;
            private List<CurrencyValueBean> currencyValue;

            public String getCurrencyName() {
                return currencyName;
            }

            public List<CurrencyValueBean> getCurrencyValue() {
                return currencyValue;
            }

            public static class CurrencyValueBean {

                /**
                 * Both fields are strings, so maxValue must be parsed before values are compared;
                 * comparing the strings directly puts "9" after "10".
                 */
                private String dataTypeName;
                private String maxValue;

                public String getDataTypeName() {
                    return dataTypeName;
                }

                public String getMaxValue() {
                    return maxValue;
                }
            }
        }
    }
}
