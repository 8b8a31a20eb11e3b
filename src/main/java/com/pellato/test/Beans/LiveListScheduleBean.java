/*
 * Holds a list of scheduled live entries directly under data, with no page wrapper and no paging
 * flag. Each DataBean is read-only except for setRemind, and it nests a TeacherBean with three
 * read-only Strings. Times come both as startTime and endTime and as startTimeFull; all are
 * Strings left unparsed.
 */
package com.pellato.test.Beans;

import java.util.List;

public class LiveListScheduleBean {

    /**
     * The getter returns this list itself, so edits made through it show up here; it is null if
     * never filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String setRemind;
        private String id;
        private String startTime;
        private String endTime;
        /**
         * Null when absent, so read it with a check.
         */
        private TeacherBean teacher;
        private String name;
        private String picUrl;
        private String status;
        private String startTimeFull;
        /**
         * A primitive int, so an absent value reads as 0.
         */
        private int authType;

        public String getSetRemind() {
            return setRemind;
        }

        /**
         * The only setter here; every other field can change only by reflection.
         */
        public void setSetRemind(String setRemind) {
            this.setRemind = setRemind;
        }

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getStartTimeFull() {
            return startTimeFull;
        }

        public int getAuthType() {
            return authType;
        }

        public static class TeacherBean {

            private String image;
            private String certifiedName;
            private String certifiedRole;

            public String getImage() {
                return image;
            }

            public String getCertifiedName() {
                return certifiedName;
            }

            public String getCertifiedRole() {
                return certifiedRole;
            }
        }
    }
}
