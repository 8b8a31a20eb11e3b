/*
 * Holds a list of id and name pairs under data; the list and its entries are read-only through
 * this API.
 */
package com.pellato.test.Beans;

import java.util.List;

public class PublicPeopleTitleBean {

    private List<DataBean> data;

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
