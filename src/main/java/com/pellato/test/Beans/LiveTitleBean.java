package com.pellato.test.Beans;

import java.util.List;

/**
 * Holds a numeric code plus a list of id and name pairs; code is an int and reads 0 when absent.
 */
public class LiveTitleBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        /**
         * The only constructor, so code can build an entry by hand with both values.
         */
        public DataBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
