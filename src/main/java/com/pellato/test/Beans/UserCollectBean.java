/*
 * Wraps a single String in data, null when unset.
 */
package com.pellato.test.Beans;

public class UserCollectBean {

    private String data;

    public String getData() {
        return data;
    }
}
