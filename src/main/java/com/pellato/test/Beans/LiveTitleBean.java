package com.pellato.test.Beans;

import java.util.List;

public class LiveTitleBean {

    private boolean code;
    private List<DataBean> data;

    public boolean getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
