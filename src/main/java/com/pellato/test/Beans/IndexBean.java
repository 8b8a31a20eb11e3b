/*
 * Three public fields with no accessors; callers read and write them directly.
 */
package com.pellato.test.Beans;

public class IndexBean {

    public String name;
    public String key;
    public int timeType;

}
