/*
 * Wraps a result list of banks, each a name and code string pair. Nothing here checks that bank
 * codes are unique, so a stored list with repeated codes is returned as it is.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataForeignExchangeQuotationBankListBean {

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

            private String bankName;
            private String bankCode;

            public String getBankName() {
                return bankName;
            }

            public String getBankCode() {
                return bankCode;
            }
        }
    }
}
