/*
 * Holds a response with a type, an int status, a message and a DataDTO that carries group fields
 * plus a paged user list. UserListDTO keeps paging counters next to an ArrayList of ResultDTO
 * rows, one row per user entry. All three nested classes are static and only store and return
 * values; none computes, checks or links one field to another.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

public class GroupInfoBean {

    private String type;
    private int status;
    private String msg;
    /**
     * Null until setData is called, so getData().getUserList().getResult() needs a null check at
     * each step on a partly filled bean.
     */
    private DataDTO data;

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * courseId and groupStatus are ints and fall back to 0 when unset, while groupMention,
         * haveStarMsg and shareImg fall back to null.
         */
        private int courseId;
        private String groupMention;
        private int groupStatus;
        private String haveStarMsg;
        private String shareImg;
        private UserListDTO userList;

        public int getCourseId() {
            return courseId;
        }

        public String getGroupMention() {
            return groupMention;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public String getHaveStarMsg() {
            return haveStarMsg;
        }

        public String getShareImg() {
            return shareImg;
        }

        public UserListDTO getUserList() {
            return userList;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setGroupMention(String groupMention) {
            this.groupMention = groupMention;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public void setHaveStarMsg(String haveStarMsg) {
            this.haveStarMsg = haveStarMsg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setUserList(UserListDTO userList) {
            this.userList = userList;
        }

        public static class UserListDTO {

            /**
             * hasNext and hasPre are boxed Booleans, so they can be null. Using isHasNext()
             * directly in an if or with ! unboxes it and throws NullPointerException when the
             * value was never set.
             */
            private Boolean hasNext;
            private Boolean hasPre;
            /**
             * The page counters are independent ints, and none is computed from another. For
             * example, totalCount 45 with pageSize 20 leaves totalPages at whatever setTotalPages
             * last stored, or 0 if it was never called.
             */
            private int nextPage;
            private String order;
            private String orderBy;
            private int pageNo;
            private int pageSize;
            private int prePage;
            /**
             * Null until setResult is called. When set, it is the caller's own list, so a loop
             * over getResult() must guard against null.
             */
            private ArrayList<ResultDTO> result;
            private int totalCount;
            private int totalPages;

            public int getNextPage() {
                return nextPage;
            }

            public String getOrder() {
                return order;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public int getPageNo() {
                return pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPrePage() {
                return prePage;
            }

            /**
             * Returns the stored ArrayList itself, so adding or removing rows through it changes
             * this bean directly.
             */
            public ArrayList<ResultDTO> getResult() {
                return result;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getTotalPages() {
                return totalPages;
            }

            /**
             * Returns the boxed value as stored, null included; compare with
             * Boolean.TRUE.equals(isHasNext()) to avoid unboxing.
             */
            public Boolean isHasNext() {
                return hasNext;
            }

            public Boolean isHasPre() {
                return hasPre;
            }

            public void setHasNext(Boolean hasNext) {
                this.hasNext = hasNext;
            }

            public void setHasPre(Boolean hasPre) {
                this.hasPre = hasPre;
            }

            public void setNextPage(int nextPage) {
                this.nextPage = nextPage;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPrePage(int prePage) {
                this.prePage = prePage;
            }

            public void setResult(ArrayList<ResultDTO> result) {
                this.result = result;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPages(int totalPages) {
                this.totalPages = totalPages;
            }

            /**
             * Each row stores its own copy of isMe and userCenterId, and nothing here checks rows
             * for duplicates.
             */
            public static class ResultDTO {

                private String groupRole;
                private int isMe;//是否为自己
                private String userCenterId;
                /**
                 * userGroupStatus is an int and reads 0 when unset; groupRole, userImage and
                 * userName are Strings and read null.
                 */
                private int userGroupStatus;
                private String userImage;
                private String userName;

                public String getGroupRole() {
                    return groupRole;
                }

                public int getIsMe() {
                    return isMe;
                }

                public String getUserCenterId() {
                    return userCenterId;
                }

                public int getUserGroupStatus() {
                    return userGroupStatus;
                }

                public String getUserImage() {
                    return userImage;
                }

                public String getUserName() {
                    return userName;
                }

                public void setGroupRole(String groupRole) {
                    this.groupRole = groupRole;
                }

                public void setIsMe(int isMe) {
                    this.isMe = isMe;
                }

                public void setUserCenterId(String userCenterId) {
                    this.userCenterId = userCenterId;
                }

                public void setUserGroupStatus(int userGroupStatus) {
                    this.userGroupStatus = userGroupStatus;
                }

                public void setUserImage(String userImage) {
                    this.userImage = userImage;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }
    }
}
