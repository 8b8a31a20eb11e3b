/*
 * Holds a list of feedback types under data, each a name and an id, both strings. Entries are
 * returned in stored order, and duplicates are kept as they are.
 */
package com.pellato.test.Beans;

import java.util.List;

public class FeedBackTypeBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
