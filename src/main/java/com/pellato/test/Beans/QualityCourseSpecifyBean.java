package com.pellato.test.Beans;

import java.util.ArrayList;

public class QualityCourseSpecifyBean {

    private ArrayList<String> list;
    private String title;

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
