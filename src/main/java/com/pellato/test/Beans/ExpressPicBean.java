/*
 * Holds a list of picture strings under pics, with nothing wrapping it.
 */
package com.pellato.test.Beans;

import java.util.List;

public class ExpressPicBean {

    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }
}
