/*
 * Holds a list of signal entries, each with content, time, quote code and a dim string.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QuotationSignalBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String content;
        private String time;
        private String quoteCode;
        private String dim;

        /**
         * Sets only content and time; quoteCode and dim stay null for entries built this way.
         */
        public DataDTO(String content, String time) {
            this.content = content;
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getQuoteCode() {
            return quoteCode;
        }

        public String getDim() {
            return dim;
        }
    }
}
