/*
 * Holds a nested reply in which data wraps a result list of exchanges. Each exchange carries a
 * code, a name and its own goodsData list of name and code pairs. Every class here only exposes
 * getters and nothing in them assigns a field, so each getter returns null until the fields are
 * written from outside the class.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataCftcConfigBean {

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

            private String exchangeCode;
            private List<GoodsDataBean> goodsData;
            private String exchangeName;

            public String getExchangeCode() {
                return exchangeCode;
            }

            public List<GoodsDataBean> getGoodsData() {
                return goodsData;
            }

            public String getExchangeName() {
                return exchangeName;
            }

            public static class GoodsDataBean {

                private String goodsName;
                private String goodsCode;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsCode() {
                    return goodsCode;
                }
            }
        }
    }
}
