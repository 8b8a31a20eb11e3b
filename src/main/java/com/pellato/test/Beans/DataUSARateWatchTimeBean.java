/*
 * Holds a reply whose data is a plain list of strings, with no wrapping object.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataUSARateWatchTimeBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
