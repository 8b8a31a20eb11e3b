/*
 * Holds an Integer code, a Boolean rollback, a String message and a HashMap from string keys to
 * TechAnalysisPivotsBean.DataDTO.PivotsDTO values, each behind a plain setter and getter.
 */
package com.pellato.test.Beans;

import java.util.HashMap;

public class DataSupportResistanceLevelBean {
    /**
     * Boxed types rather than int and boolean, so unset values read as null, and unboxing them
     * without a check throws NullPointerException.
     */
    private Integer code;
    private HashMap<String, TechAnalysisPivotsBean.DataDTO.PivotsDTO> data;
    private Boolean rollback;
    private String message;

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(HashMap<String, TechAnalysisPivotsBean.DataDTO.PivotsDTO> data) {
        this.data = data;
    }

    public void setRollback(Boolean rollback) {
        this.rollback = rollback;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public HashMap<String, TechAnalysisPivotsBean.DataDTO.PivotsDTO> getData() {
        return data;
    }

    public Boolean getRollback() {
        return rollback;
    }

    public String getMessage() {
        return message;
    }


}
