/*
 * Holds a code, a message, a rollback flag and a list of DataBean records, each describing one
 * material entry. Fields mix ints, Strings and one Object, and the setters store them as given.
 * Unset references read back as null and unset ints as 0, so an int value of 0 can't be told apart
 * from one that was never set.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseDataItemBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * setData keeps the passed list reference, and getData returns that same list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One material entry. courseId and catalogueId are ints here while id is a String, so matching
     * them against string ids used elsewhere needs a conversion.
     */
    public static class DataBean {

        /**
         * An int and not a boolean, so any nonzero value, such as 2, is stored as given, and
         * callers decide what each value means.
         */
        private int canTry;
        private int catalogueId;
        private int courseId;
        /**
         * Times are strings with no format enforced, so comparing them only orders correctly if
         * every value shares one fixed-width layout.
         */
        private String createTime;
        private String id;
        private String materialName;
        private String materialUrl;
        /**
         * Typed as Object, so it holds whatever setSort received. Callers must test for null and
         * use instanceof before casting, since a cast to the wrong type throws ClassCastException.
         */
        private Object sort;
        private String updateTime;

        public int getCanTry() {
            return canTry;
        }

        public int getCatalogueId() {
            return catalogueId;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public Object getSort() {
            return sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCanTry(int canTry) {
            this.canTry = canTry;
        }

        public void setCatalogueId(int catalogueId) {
            this.catalogueId = catalogueId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
