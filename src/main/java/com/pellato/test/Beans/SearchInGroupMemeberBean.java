/*
 * Wraps a list whose element type is borrowed from AllGroupMemberBean, so both beans share one
 * member shape.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

public class SearchInGroupMemeberBean {

    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> data;

    public ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> getData() {
        return data;
    }
}
