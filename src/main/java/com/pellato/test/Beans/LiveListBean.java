/*
 * Holds one page of live entries: data wraps a list of ListDTO items and a hasNextPage flag, and
 * each item nests a TeacherBean. Most fields are read-only, but setRemind, status and the
 * teacher's followed field have setters, so those three can be updated in place without building a
 * new object. Strings are kept as delivered; nothing here parses or validates them.
 */
package com.pellato.test.Beans;

import java.util.List;

public class LiveListBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<ListDTO> list;
        /**
         * A primitive, so a missing value reads as false, the same as an explicit false.
         */
        private boolean hasNextPage;

        public List<ListDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListDTO {

            private TeacherBean teacher;
            private String setRemind;
            private String name;
            private String id;
            private String startTime;
            private String status;
            /**
             * A primitive int, so an absent value becomes 0; it is the only numeric field in the
             * item.
             */
            private int authType;
            private String picUrl;

            /**
             * Null when the item carries no teacher, so check it before reading its fields.
             */
            public TeacherBean getTeacher() {
                return teacher;
            }

            public String getSetRemind() {
                return setRemind;
            }

            public void setSetRemind(String setRemind) {
                this.setRemind = setRemind;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getAuthType() {
                return authType;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public static class TeacherBean {

                private String followed;
                private String image;
                private String certifiedName;
                private String certifiedRole;
                private String userCenterId;

                public String getFollowed() {
                    return followed;
                }

                /**
                 * followed is a String, so the caller picks the text it stores; nothing here
                 * checks it.
                 */
                public void setFollowed(String followed) {
                    this.followed = followed;
                }

                public String getImage() {
                    return image;
                }

                public String getCertifiedName() {
                    return certifiedName;
                }

                public String getCertifiedRole() {
                    return certifiedRole;
                }

                public String getUserCenterId() {
                    return userCenterId;
                }
            }
        }
    }
}
