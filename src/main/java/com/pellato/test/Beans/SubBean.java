/*
 * Holds a response whose payload groups entries into three lists, famous, dealers and bigBank, all
 * typed as FamousBean, under an int status and msg and type Strings. FamousBean combines
 * subscription fields (subDoctitle, channelId, docHtml, title, isSubscribe) with follow fields
 * kept as ints. DealersBean and BigBankBean are separate nested types with the same five
 * subscription fields, but with isSubscribe as an int. Every getter and setter stores or returns
 * the value as given.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable even though DataBean does, so a SubBean instance
 * itself cannot go through Java serialization; only its DataBean can.
 */
public class SubBean {

    /**
     * An int, so an unset status reads as 0.
     */
    private int status;
    private String msg;
    private String type;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Fixed version id, so Java serialization keeps accepting streams written before
         * compatible field changes to this class. FamousBean declares none and gets a computed
         * one, so a change to FamousBean's fields still makes older DataBean streams that contain
         * FamousBean entries unreadable.
         */
        private static final long serialVersionUID = -7237887852211857702L;
        /**
         * All three lists share the element type FamousBean; each may be null if never set, and
         * they are independent of each other.
         */
        private List<FamousBean> famous;
        /**
         * Typed as FamousBean rather than the nested DealersBean, so entries carry the follow
         * fields and a String isSubscribe.
         */
        private List<FamousBean> dealers;
        /**
         * Likewise typed as FamousBean rather than BigBankBean.
         */
        private List<FamousBean> bigBank;

        /**
         * Returns the stored list reference, so changes made through it alter this DataBean.
         */
        public List<FamousBean> getFamous() {
            return famous;
        }

        public List<FamousBean> getDealers() {
            return dealers;
        }

        public List<FamousBean> getBigBank() {
            return bigBank;
        }

        /**
         * Stores the caller's list reference without copying it or checking for null.
         */
        public void setFamous(List<FamousBean> famous) {
            this.famous = famous;
        }

        public void setDealers(List<FamousBean> dealers) {
            this.dealers = dealers;
        }

        public void setBigBank(List<FamousBean> bigBank) {
            this.bigBank = bigBank;
        }

        /**
         * One entry in any of the three lists; the follow-related fields are ints, so unset values
         * read as 0, while the String fields read as null.
         */
        public static class FamousBean implements Serializable {

            private String image;
            private String name;
            private String role;
            private String memo;
            /**
             * isMutualFollow, isNotice, isFollowMe, isMeFollow and certifiedStatus are plain ints
             * with no range check, and the class stores whatever number a setter receives.
             */
            private int isMutualFollow;
            private int isNotice;
            private String subDoctitle;
            private String channelId;
            private String docHtml;
            private String title;
            /**
             * isSubscribe is a String here but an int in DealersBean and BigBankBean, so copying
             * between these types needs a conversion.
             */
            private String isSubscribe;
            private String userCenterId;
            private int isFollowMe;
            private int isMeFollow;
            private int certifiedStatus;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getRole() {
                return role;
            }

            public String getMemo() {
                return memo;
            }

            public int getIsMutualFollow() {
                return isMutualFollow;
            }

            public int getIsNotice() {
                return isNotice;
            }

            public String getSubDoctitle() {
                return subDoctitle;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getDocHtml() {
                return docHtml;
            }

            public String getTitle() {
                return title;
            }

            public String getIsSubscribe() {
                return isSubscribe;
            }

            public String getUserCenterId() {
                return userCenterId;
            }

            public int getIsFollowMe() {
                return isFollowMe;
            }

            public int getIsMeFollow() {
                return isMeFollow;
            }

            public int getCertifiedStatus() {
                return certifiedStatus;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public void setIsMutualFollow(int isMutualFollow) {
                this.isMutualFollow = isMutualFollow;
            }

            public void setIsNotice(int isNotice) {
                this.isNotice = isNotice;
            }

            public void setSubDoctitle(String subDoctitle) {
                this.subDoctitle = subDoctitle;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setDocHtml(String docHtml) {
                this.docHtml = docHtml;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setIsSubscribe(String isSubscribe) {
                this.isSubscribe = isSubscribe;
            }

            public void setUserCenterId(String userCenterId) {
                this.userCenterId = userCenterId;
            }

            public void setIsFollowMe(int isFollowMe) {
                this.isFollowMe = isFollowMe;
            }

            public void setIsMeFollow(int isMeFollow) {
                this.isMeFollow = isMeFollow;
            }

            public void setCertifiedStatus(int certifiedStatus) {
                this.certifiedStatus = certifiedStatus;
            }
        }

        /**
         * Has the same subscription fields as FamousBean without the follow fields, and
         * isSubscribe is an int, so it reads 0 when unset instead of null.
         */
        public static class DealersBean {

            private String image;
            private String subDoctitle;
            private String channelId;
            private String docHtml;
            private String title;
            private int isSubscribe;

            public String getImage() {
                return image;
            }

            public String getSubDoctitle() {
                return subDoctitle;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getDocHtml() {
                return docHtml;
            }

            public String getTitle() {
                return title;
            }

            public int getIsSubscribe() {
                return isSubscribe;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setSubDoctitle(String subDoctitle) {
                this.subDoctitle = subDoctitle;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setDocHtml(String docHtml) {
                this.docHtml = docHtml;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setIsSubscribe(int isSubscribe) {
                this.isSubscribe = isSubscribe;
            }
        }

        /**
         * Identical field for field to DealersBean, but the two are separate types, so a value of
         * one cannot be assigned to the other without copying each field.
         */
        public static class BigBankBean {

            private String image;
            private String subDoctitle;
            private String channelId;
            private String docHtml;
            private String title;
            private int isSubscribe;

            public String getImage() {
                return image;
            }

            public String getSubDoctitle() {
                return subDoctitle;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getDocHtml() {
                return docHtml;
            }

            public String getTitle() {
                return title;
            }

            public int getIsSubscribe() {
                return isSubscribe;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setSubDoctitle(String subDoctitle) {
                this.subDoctitle = subDoctitle;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setDocHtml(String docHtml) {
                this.docHtml = docHtml;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setIsSubscribe(int isSubscribe) {
                this.isSubscribe = isSubscribe;
            }
        }
    }
}
