/*
 * Holds a list of groups, each with a parentName, a selectType and a list of child entries that
 * pair a value with a name. Only getters exist, and every list getter returns the stored list
 * itself, so a caller that edits the list changes the bean.
 */
package com.pellato.test.Beans;

import java.util.List;

public class SearchConditionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ChildNameEntryListBean> childNameEntryList;
        private String parentName;
        private String selectType;

        public List<ChildNameEntryListBean> getChildNameEntryList() {
            return childNameEntryList;
        }

        public String getParentName() {
            return parentName;
        }

        public String getSelectType() {
            return selectType;
        }

        public static class ChildNameEntryListBean {

            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }
    }
}
