/*
 * Wraps a list of name and code pairs; no code here assigns any field, so a fresh instance returns
 * null from every getter.
 */
package com.pellato.test.Beans;

import java.util.List;

public class SchoolCateGorysBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
