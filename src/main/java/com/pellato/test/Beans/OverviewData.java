/*
 * Data holder for a response with an int code, a rollback flag and a message. Its data is a list
 * of lists of ItemsBean reused from CalendarDataBean.DataBean, so readers index an outer list and
 * then an inner one, null-checking both.
 */
package com.pellato.test.Beans;

import java.util.List;

public class OverviewData {

    private int code;
    private boolean rollback;
    private String message;
    private List<List<CalendarDataBean.DataBean.ItemsBean>> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

    public List<List<CalendarDataBean.DataBean.ItemsBean>> getData() {
        return data;
    }

    public void setData(List<List<CalendarDataBean.DataBean.ItemsBean>> data) {
        this.data = data;
    }
}
