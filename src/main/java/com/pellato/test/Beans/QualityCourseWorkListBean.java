/*
 * Holds a list of work items, each with an int status, an id, an int canTry value and a name, all
 * read-only.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseWorkListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int status;
        private String id;
        /**
         * canTry is an int, not a boolean, so callers compare it to a number.
         */
        private int canTry;
        private String workName;

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public int getCanTry() {
            return canTry;
        }

        public String getWorkName() {
            return workName;
        }
    }
}
