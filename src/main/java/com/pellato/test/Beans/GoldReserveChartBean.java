/*
 * Holds a response whose payload is a list of Gson JsonObject rows instead of typed objects, next
 * to an int code, a message and a rollback flag. Readers must pull each value out of a row by key
 * and convert it themselves.
 */
package com.pellato.test.Beans;

import com.google.gson.JsonObject;

import java.util.List;

public class GoldReserveChartBean {

    private int code;
    private String message;
    private boolean rollback;
    private List<JsonObject> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public List<JsonObject> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public void setData(List<JsonObject> data) {
        this.data = data;
    }


}
