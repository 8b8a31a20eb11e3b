/*
 * Holds a list of entries, each with a day as a String, a float price and an int addressNum; unset
 * numbers read as 0.
 */
package com.pellato.test.Beans;

import java.util.List;

public class WhaleAddressBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String day;
        private float price;
        private int addressNum;

        public String getDay() {
            return day;
        }

        public float getPrice() {
            return price;
        }

        public int getAddressNum() {
            return addressNum;
        }
    }
}
