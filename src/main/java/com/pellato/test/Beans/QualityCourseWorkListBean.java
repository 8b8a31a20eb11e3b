package com.pellato.test.Beans;

public class QualityCourseWorkListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;
        private String id;
        private int canTry;

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public int getCanTry() {
            return canTry;
        }
    }
}
