/*
 * Read-only holder of one key/value pair nested under a data object.
 */
package com.pellato.test.Beans;

public class AppModelBean {

    /**
     * Nothing here assigns this field, so getData returns null unless reflection fills it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String modelValue;
        private String modelKey;

        public String getModelValue() {
            return modelValue;
        }

        public String getModelKey() {
            return modelKey;
        }
    }
}
