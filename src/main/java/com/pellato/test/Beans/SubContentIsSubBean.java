/*
 * Wraps one boolean flag under data; an unset flag reads false, and an absent data object gives
 * null.
 */
package com.pellato.test.Beans;

public class SubContentIsSubBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isCollect;

        public boolean isIsCollect() {
            return isCollect;
        }
    }
}
