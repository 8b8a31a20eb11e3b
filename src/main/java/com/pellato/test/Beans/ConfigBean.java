/*
 * Pairs a configValue string with a string named t and supports Java serialization. Both values
 * are stored and returned unchanged.
 */
package com.pellato.test.Beans;

import java.io.Serializable;

public class ConfigBean implements Serializable {

    private String configValue;
    private String t;

    public String getConfigValue() {
        return configValue;
    }

    public String getT() {
        return t;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void setT(String t) {
        this.t = t;
    }
}
