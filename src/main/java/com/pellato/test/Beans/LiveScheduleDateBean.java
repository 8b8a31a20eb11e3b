/*
 * Holds only a list of Strings under data, returned as is.
 */
package com.pellato.test.Beans;

import java.util.List;

public class LiveScheduleDateBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
