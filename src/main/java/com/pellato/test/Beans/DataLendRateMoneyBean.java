package com.pellato.test.Beans;

import java.util.List;

public class DataLendRateMoneyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dataTime;
        private String rate;
        private String riseAndFall;

        public String getDataTime() {
            return dataTime;
        }

        public String getRate() {
            return rate;
        }

        public String getRiseAndFall() {
            return riseAndFall;
        }
    }
}
