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
        private float addressNum;

        public String getDay() {
            return day;
        }

        public float getPrice() {
            return price;
        }

        public float getAddressNum() {
            return addressNum;
        }
    }
}
