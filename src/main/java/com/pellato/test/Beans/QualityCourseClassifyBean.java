/*
 * Holds a list of course categories, each a code and a name, both of which callers may overwrite
 * through setters.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseClassifyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The setters do no validation, so null or empty values are stored as given.
         */
        private String categoryCode;
        private String categoryName;

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
