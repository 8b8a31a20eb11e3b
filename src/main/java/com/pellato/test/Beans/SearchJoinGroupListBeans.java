/*
 * Only nesting carries meaning here: the outer class and DataBean declare no fields, and all data
 * sits in the three Strings of SearchJoinGroupBean.
 */
package com.pellato.test.Beans;

public class SearchJoinGroupListBeans {

    public static class DataBean {

        public static class SearchJoinGroupBean {

            private String groupName;
            private String groupId;
            private String groupImage;

            public String getGroupName() {
                return groupName;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupImage() {
                return groupImage;
            }
        }
    }
}
