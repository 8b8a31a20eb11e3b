/*
 * Data holder for a response whose DataBean wraps a list of PersonalActive entries, alongside
 * type, a boolean status and msg. Each PersonalActive is a flat set of String values. Readers go
 * from the bean to getData, then to getList, null-checking each step since nothing is filled by
 * default.
 */
package com.pellato.test.Beans;

import java.util.List;

public class PersonalActivityBean {

    private DataBean data;
    private String type;
    /**
     * A boolean here, while NewsSingleBean keeps status as an int; an unset value reads as false.
     */
    private boolean status;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * May be null when never set, and it is returned by reference, so edits a caller makes
         * change this bean.
         */
        private List<PersonalActive> list;

        public List<PersonalActive> getList() {
            return list;
        }

        public void setList(List<PersonalActive> list) {
            this.list = list;
        }

        /**
         * Static nested, so entries are created without a DataBean or outer bean.
         */
        public static class PersonalActive {

            /**
             * activeAlertImg and activeImg are separate fields; nothing here falls back from one
             * to the other.
             */
            private String activeAlertImg;
            private String activeContent;
            private String activeId;
            private String activeImg;
            private String activeTitle;
            private String activeUrl;
            /**
             * expiredStatus and personCount are Strings, so compare them as text or parse them,
             * and expect null when unset.
             */
            private String expiredStatus;
            private String personCount;

            public String getActiveAlertImg() {
                return activeAlertImg;
            }

            public void setActiveAlertImg(String activeAlertImg) {
                this.activeAlertImg = activeAlertImg;
            }

            public String getActiveContent() {
                return activeContent;
            }

            public void setActiveContent(String activeContent) {
                this.activeContent = activeContent;
            }

            public String getActiveId() {
                return activeId;
            }

            public void setActiveId(String activeId) {
                this.activeId = activeId;
            }

            public String getActiveImg() {
                return activeImg;
            }

            public void setActiveImg(String activeImg) {
                this.activeImg = activeImg;
            }

            public String getActiveTitle() {
                return activeTitle;
            }

            public void setActiveTitle(String activeTitle) {
                this.activeTitle = activeTitle;
            }

            public String getActiveUrl() {
                return activeUrl;
            }

            public void setActiveUrl(String activeUrl) {
                this.activeUrl = activeUrl;
            }

            public String getExpiredStatus() {
                return expiredStatus;
            }

            public void setExpiredStatus(String expiredStatus) {
                this.expiredStatus = expiredStatus;
            }

            public String getPersonCount() {
                return personCount;
            }

            public void setPersonCount(String personCount) {
                this.personCount = personCount;
            }
        }
    }
}
