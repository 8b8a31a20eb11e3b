/*
 * Generic public-field envelope; serializing it also requires a serializable MapData<T> payload.
 */
package com.pellato.test.Beans;

import java.io.Serializable;

public class BaseData<T> implements Serializable {
    public MapData<T> data;
    public String type;
    public int status;
    public String msg;
}
