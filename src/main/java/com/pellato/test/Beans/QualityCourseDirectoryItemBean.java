/*
 * Holds a code, a message, a rollback flag and a list of DataBean groups. Each group carries its
 * own ids, name and sort value plus a list of CatalogueListBean entries. The nesting runs
 * getData(), then each group's getCatalogueList(), then each entry's getters, and any list in that
 * chain can be null if it was never set. All classes only store what their setters receive.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseDirectoryItemBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * setData keeps the passed list reference, and order within it is the caller's. Nothing here
     * sorts by the groups' sort field.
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
     * One group of entries. The lowercase names categoryid and courseid give accessors
     * getCategoryid and getCourseid, so renaming the fields changes the accessor names too.
     */
    public static class DataBean {

        private int categoryid;
        /**
         * An int, unlike the String courseId in QualityCourseDetailBean.DataBean, so matching the
         * two needs a conversion, for example "42" to 42.
         */
        private int courseid;
        private String goodsNo;
        private String groupName;
        /**
         * An int defaulting to 0, so an unset sort and an explicit 0 are indistinguishable.
         * Ordering by it is left to callers.
         */
        private int sort;
        /**
         * Null until set. A caller looping over it must check for null first, while an empty list
         * simply yields no entries.
         */
        private List<CatalogueListBean> catalogueList;

        public int getCategoryid() {
            return categoryid;
        }

        public int getCourseid() {
            return courseid;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getSort() {
            return sort;
        }

        public List<CatalogueListBean> getCatalogueList() {
            return catalogueList;
        }

        public void setCategoryid(int categoryid) {
            this.categoryid = categoryid;
        }

        public void setCourseid(int courseid) {
            this.courseid = courseid;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCatalogueList(List<CatalogueListBean> catalogueList) {
            this.catalogueList = catalogueList;
        }

        /**
         * One catalogue entry, mixing int ids and counters with string times and durations, all
         * stored exactly as given.
         */
        public static class CatalogueListBean {

            /**
             * An int flag as in QualityCourseDataItemBean.DataBean, kept as given with no boolean
             * conversion.
             */
            private int canTry;
            /**
             * Typed as Object under the name cataloguSort, so getCataloguSort returns whatever was
             * stored. Callers need a null check and instanceof before any cast.
             */
            private Object cataloguSort;
            private int catalogueId;
            /**
             * Two independent strings. The code does not derive durationStr from duration, so they
             * can disagree.
             */
            private String duration;
            private String durationStr;
            /**
             * liveStatus and videoType are ints, default to 0 and are not range-checked.
             */
            private int liveStatus;
            /**
             * Counts stored as given. Nothing here compares them with the length of any list.
             */
            private int materialNum;
            /**
             * Start and end times are strings. The code neither parses them nor checks that start
             * comes before end.
             */
            private String videoEndTime;
            /**
             * An int id, so 0 is both the default and a value a setter could store, and the two
             * look the same when read back.
             */
            private int videoId;
            private String videoName;
            private String videoStartTime;
            private int videoType;
            private int workNum;

            public int getCanTry() {
                return canTry;
            }

            public Object getCataloguSort() {
                return cataloguSort;
            }

            public int getCatalogueId() {
                return catalogueId;
            }

            public String getDuration() {
                return duration;
            }

            public String getDurationStr() {
                return durationStr;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public int getMaterialNum() {
                return materialNum;
            }

            public String getVideoEndTime() {
                return videoEndTime;
            }

            public int getVideoId() {
                return videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoStartTime() {
                return videoStartTime;
            }

            public int getVideoType() {
                return videoType;
            }

            public int getWorkNum() {
                return workNum;
            }

            public void setCanTry(int canTry) {
                this.canTry = canTry;
            }

            public void setCataloguSort(Object cataloguSort) {
                this.cataloguSort = cataloguSort;
            }

            public void setCatalogueId(int catalogueId) {
                this.catalogueId = catalogueId;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setDurationStr(String durationStr) {
                this.durationStr = durationStr;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public void setMaterialNum(int materialNum) {
                this.materialNum = materialNum;
            }

            public void setVideoEndTime(String videoEndTime) {
                this.videoEndTime = videoEndTime;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public void setVideoStartTime(String videoStartTime) {
                this.videoStartTime = videoStartTime;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public void setWorkNum(int workNum) {
                this.workNum = workNum;
            }
        }
    }
}
