/*
 * Wraps a code, a message, a rollback flag and an ArrayList whose element type comes from
 * DiscussionCommentListBean.DataDTO.ItemsDTO, so each item here has that nested type's shape.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

/**
 * @Description: 项目评论实体类
 */
public class QualityCourseCommentItemBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * Declared as ArrayList and not as List, so setData accepts only an ArrayList or a subclass,
     * and it stores that reference itself.
     */
    private ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> getData() {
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

    public void setData(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> data) {
        this.data = data;
    }

}
