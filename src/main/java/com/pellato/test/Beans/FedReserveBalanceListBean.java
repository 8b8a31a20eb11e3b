/*
 * Holds a response envelope with a rollback flag, message and code, plus a table of strings in
 * data: an outer list of rows, each an inner list of string cells, stored and returned exactly as
 * set.
 */
package com.pellato.test.Beans;

import java.util.List;

public class FedReserveBalanceListBean {

    private boolean rollback;
    private String message;
    private int code;
    private List<List<String>> data;


    public boolean isRollback() {
        return rollback;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<List<String>> getData() {
        return data;
    }

    public void setData(List<List<String>> data) {
        this.data = data;
    }

}
