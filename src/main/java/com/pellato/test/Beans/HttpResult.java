package com.pellato.test.Beans;

/**
 * The new backend's reply envelope {code, message, data}, read by Gson.
 */
public class HttpResult<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
