/*
 * Holds a paged list of group members that can be Java-serialized as a whole, with each member
 * usable as an entry in the indexablerv library through IndexableEntity. DataDTO carries paging
 * values beside an ArrayList of ResultDTO members. ResultDTO stores the name and pinyin given
 * through the interface setters. Two members are equal only when they share a non-empty
 * userCenterId.
 */
package com.pellato.test.Beans;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import me.yokeyword.indexablerv.IndexableEntity;
import androidx.annotation.RequiresApi;

public class AllGroupMemberBean implements Serializable {

    /**
     * Each level declares its own serialVersionUID. Changing one makes previously serialized
     * instances of that class fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5198251976132789858L;

    private DataDTO data;
    private String msg;
    /**
     * status is a boxed Integer and can be null. Unboxing it, as in int s = getStatus(), throws
     * NullPointerException when no status was set.
     */
    private Integer status;
    private String type;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataDTO implements Serializable {


        private static final long serialVersionUID = -5673315772169291709L;

        /**
         * hasNext and hasPre are boxed Booleans, so isHasNext and isHasPre return null when unset,
         * and if (isHasNext()) then throws NullPointerException. Boolean.TRUE.equals(isHasNext())
         * reads null as false.
         */
        private Boolean hasNext;
        private Boolean hasPre;

        private Integer nextPage;
        private String order;
        private String orderBy;
        private Integer pageNo;
        private Integer pageSize;
        private Integer prePage;
        /**
         * result is typed as the concrete ArrayList, which is Serializable, so the members are
         * serialized along with the page. It is null until setResult is called.
         */
        private ArrayList<ResultDTO> result;
        private Integer totalCount;
        private Integer totalPages;

        public Boolean isHasNext() {
            return hasNext;
        }

        public Boolean isHasPre() {
            return hasPre;
        }

        public Integer getNextPage() {
            return nextPage;
        }

        public String getOrder() {
            return order;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getPrePage() {
            return prePage;
        }

        public ArrayList<ResultDTO> getResult() {
            return result;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setHasNext(Boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setHasPre(Boolean hasPre) {
            this.hasPre = hasPre;
        }

        public void setNextPage(Integer nextPage) {
            this.nextPage = nextPage;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public void setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setPrePage(Integer prePage) {
            this.prePage = prePage;
        }

        public void setResult(ArrayList<ResultDTO> result) {
            this.result = result;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        public static class ResultDTO implements Serializable, IndexableEntity {


            private static final long serialVersionUID = -2310337700208440678L;

            private String groupRole;
            private String name;
            private String remark;
            private String userCenterId;
            private String userName;
            private Integer userGroupStatus;
            private String userImage;
            private int isMe;
            private String pinyin;
            /**
             * isCheck and isMe are serialized with the member but take no part in equals or
             * hashCode, so toggling isCheck never changes how a member matches in a list or set.
             */
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            // Index by remark when present, otherwise by user name
            @Override
            public String getFieldIndexBy() {
                return TextUtils.isEmpty(remark) ? userName : remark;
            }

            @Override
            public void setFieldIndexBy(String indexByField) {
                // The value passed in goes into name, not remark or userName, so getFieldIndexBy
                // keeps returning the source value. For example, with remark empty and userName
                // "Tom", setFieldIndexBy("X") sets name to "X", while getFieldIndexBy still
                // returns "Tom".
                this.name = indexByField;
            }

            @Override
            public void setFieldPinyinIndexBy(String pinyin) {
                // Writes the same field as setPinyin, so whichever of the two runs last decides
                // pinyin.
                this.pinyin = pinyin;
            }


            public String getGroupRole() {
                return groupRole;
            }

            public int getIsMe() {
                return isMe;
            }

            public String getName() {
                return name;
            }

            public String getPinyin() {
                return pinyin;
            }

            public String getRemark() {
                return remark;
            }

            public String getUserCenterId() {
                return userCenterId;
            }

            public String getUserName() {
                return userName;
            }

            public Integer getUserGroupStatus() {
                return userGroupStatus;
            }

            public String getUserImage() {
                return userImage;
            }

            public void setGroupRole(String groupRole) {
                this.groupRole = groupRole;
            }

            public void setIsMe(int isMe) {
                this.isMe = isMe;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setUserCenterId(String userCenterId) {
                this.userCenterId = userCenterId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserGroupStatus(Integer userGroupStatus) {
                this.userGroupStatus = userGroupStatus;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ResultDTO that = (ResultDTO) o;
                // A member equals another only when userCenterId is non-empty and equal.
                // TextUtils.isEmpty treats null and "" alike, so two distinct members with null or
                // empty ids are never equal, though each still equals itself through the reference
                // check. ArrayList contains and remove use equals, so they match members by
                // userCenterId alone.
                return !TextUtils.isEmpty(userCenterId) && userCenterId.equals(that.userCenterId);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public int hashCode() {
                // Hashes only userCenterId, matching equals, so equal members share a hash; a null
                // id hashes to 31 through Objects.hash. java.util.Objects is available on Android
                // from API level 19, which the annotation records.
                return Objects.hash(userCenterId);
            }
        }
    }

}
