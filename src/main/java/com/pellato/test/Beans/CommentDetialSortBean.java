/*
 * Read-only list of sort options, each a display name and a value; data is the list itself, not
 * wrapped in another object.
 */
package com.pellato.test.Beans;

import java.util.List;

public class CommentDetialSortBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String sortName;
        private String sortValue;

        public String getSortName() {
            return sortName;
        }

        public String getSortValue() {
            return sortValue;
        }
    }
}
