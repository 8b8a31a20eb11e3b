/*
 * Wraps a single String in data, returned as is and null when unset.
 */
package com.pellato.test.Beans;

public class SubOperateSubBean {

    private String data;

    public String getData() {
        return data;
    }
}
