/*
 * Holds a response whose data part pairs a list of header Strings with a list of Gson JsonObject
 * rows. Apart from the code, message and rollback flag, it does no more than store and return
 * these references.
 */
package com.pellato.test.Beans;

import com.google.gson.JsonObject;

import java.util.List;

public class GoldReserveListBean {

    private int code;
    private DataDTO data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * header and list are filled independently, and nothing here checks that each row has a key
     * for every header entry or that the two lists line up.
     */
    public static class DataDTO {
        private List<String> header;
        private List<JsonObject> list;

        public List<String> getHeader() {
            return header;
        }

        public List<JsonObject> getList() {
            return list;
        }

        public void setHeader(List<String> header) {
            this.header = header;
        }

        public void setList(List<JsonObject> list) {
            this.list = list;
        }
    }
}
