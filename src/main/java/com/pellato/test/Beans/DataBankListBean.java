/*
 * Read-only list of banks held directly in data, each with a name and a code; both are strings
 * that stay null until filled by reflection.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataBankListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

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
