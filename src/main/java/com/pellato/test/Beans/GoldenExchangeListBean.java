/*
 * Holds three String fields with getters, setters and a toString that prints all three; it
 * implements Serializable, so instances can pass through Java object serialization.
 */
package com.pellato.test.Beans;

import java.io.Serializable;

//交易所列表实体类
public class GoldenExchangeListBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible class
     * changes. Changing it makes those forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1432608037393001747L;
    private String positionCode;
    private String positionName;
    private String positionId;

    public String getPositionCode() {
        return positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example positionName='null'.
        return "GoldenExchangeListBean{" +
                "positionCode='" + positionCode + '\'' +
                ", positionName='" + positionName + '\'' +
                ", positionId='" + positionId + '\'' +
                '}';
    }
}
