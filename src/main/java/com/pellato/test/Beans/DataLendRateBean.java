/*
 * Models a reply in which data names one bank and lists its currencies, each with a dataTypeList
 * of entries that pair a type name with an iborConfigId. The innermost entry implements
 * Serializable and the list is declared as ArrayList, which is itself Serializable, so the whole
 * list can be passed wherever a Serializable value is accepted; the outer classes do not implement
 * Serializable.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataLendRateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CurrencyListBean> currencyList;
        private String bankName;

        public List<CurrencyListBean> getCurrencyList() {
            return currencyList;
        }

        public String getBankName() {
            return bankName;
        }

        public static class CurrencyListBean {

            private String currencyName;
            private ArrayList<DataTypeListBean> dataTypeList;

            public String getCurrencyName() {
                return currencyName;
            }

            /**
             * This is the only setter in any of these beans, so currencyName is the one field a
             * caller can overwrite after the object has been filled.
             */
            public void setCurrencyName(String currencyName) {
                this.currencyName = currencyName;
            }

            public ArrayList<DataTypeListBean> getDataTypeList() {
                return dataTypeList;
            }

            public static class DataTypeListBean implements Serializable {

                private String dataTypeName;
                private String iborConfigId;

                public String getDataTypeName() {
                    return dataTypeName;
                }

                public String getIborConfigId() {
                    return iborConfigId;
                }
            }
        }
    }
}
