/*
 * Holds one time string with a list of name and value pairs under a data object.
 */
package com.pellato.test.Beans;

import java.util.List;

public class RealTimePositionRatioBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String time;
        private List<ValuesDTO> values;

        public String getTime() {
            return time;
        }

        public List<ValuesDTO> getValues() {
            return values;
        }

        public static class ValuesDTO {

            /**
             * Values are strings, so they must be parsed before use; nothing here checks that they
             * add up to any total.
             */
            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }
    }
}
