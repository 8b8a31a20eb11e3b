package com.pellato.test.Beans;

import java.util.List;

public class DataUSARateWatchTimeBean {

    private List<?> data;

    public List<?> getData() {
        return data;
    }
}
