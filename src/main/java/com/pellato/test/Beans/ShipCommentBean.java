/*
 * Holds a comment list on three nested levels. The outer object carries an int status, msg and
 * type Strings, and a list of DataBean entries. Each DataBean is one comment with its author
 * fields, a pics list and a childComments list, and each ChildCommentsBean is one reply with its
 * own pics. Each level is filled and read through plain setters and getters that store and return
 * references unchanged, so no field is checked or derived. Until a setter runs, each String and
 * List is null and status is 0.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for a list of comments. This outer class and the nested DataBean and
 * ChildCommentsBean are all marked Serializable.
 */
public class ShipCommentBean implements Serializable {

    /**
     * Primitive int, so an absent value reads as 0 rather than null, and a missing status cannot
     * be told apart from an explicit 0.
     */
    private int status;
    private String msg;
    private String type;
    /**
     * Top-level comments in the order the list was given; it may be null or empty, so check both
     * before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared here, in the enclosing class or in the inner class, so Java
     * serialization derives one from each class's shape. Adding or removing a field changes that
     * value, and previously serialized instances then cannot be read back.
     */
    public static class DataBean implements Serializable {

        private String userId;
        private String nickName;
        private String avatar;
        private String platform;
        private String content;
        private String dateCreated;
        /**
         * The like count is kept as text, so any arithmetic needs parsing, and Integer.parseInt
         * throws NumberFormatException on a non-numeric or null value.
         */
        private String likeCount;
        /**
         * isMeLike, haveDelAuth and isComplain are Strings rather than booleans, so their values
         * must be compared as text; the class does not restrict which strings are stored.
         */
        private String isMeLike;
        private String haveDelAuth;
        private String microblogId;
        private String brand;
        private String outspeed;
        private String attitude;
        private String complainStatus;
        private String isComplain;
        /**
         * Replies to this comment, one level down; ChildCommentsBean has no childComments field,
         * so replies cannot nest further in this structure.
         */
        private List<ChildCommentsBean> childComments;
        /**
         * Each comment and each reply has its own pics list, and a null list and an empty list are
         * stored exactly as given.
         */
        private List<String> pics;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPlatform() {
            return platform;
        }

        public String getContent() {
            return content;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getIsMeLike() {
            return isMeLike;
        }

        public String getHaveDelAuth() {
            return haveDelAuth;
        }

        public String getMicroblogId() {
            return microblogId;
        }

        public String getBrand() {
            return brand;
        }

        public String getOutspeed() {
            return outspeed;
        }

        public String getAttitude() {
            return attitude;
        }

        public String getComplainStatus() {
            return complainStatus;
        }

        public String getIsComplain() {
            return isComplain;
        }

        public List<ChildCommentsBean> getChildComments() {
            return childComments;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setIsMeLike(String isMeLike) {
            this.isMeLike = isMeLike;
        }

        public void setHaveDelAuth(String haveDelAuth) {
            this.haveDelAuth = haveDelAuth;
        }

        public void setMicroblogId(String microblogId) {
            this.microblogId = microblogId;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setOutspeed(String outspeed) {
            this.outspeed = outspeed;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }

        public void setComplainStatus(String complainStatus) {
            this.complainStatus = complainStatus;
        }

        public void setIsComplain(String isComplain) {
            this.isComplain = isComplain;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setChildComments(List<ChildCommentsBean> childComments) {
            this.childComments = childComments;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        /**
         * One reply; unlike DataBean it carries its own id and a targetNickName, and has no
         * likeCount, brand or complaint fields.
         */
        public static class ChildCommentsBean implements Serializable {

            private String id;
            private String userId;
            private String nickName;
            private String targetNickName;
            private String content;
            private String dateCreated;
            private String avatar;
            private String isGov;
            private String isStick;
            /**
             * Same String-typed flag as DataBean.haveDelAuth but held per reply, so a reply's
             * value can differ from its parent comment's.
             */
            private String haveDelAuth;
            private List<String> pics;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getTargetNickName() {
                return targetNickName;
            }

            public String getContent() {
                return content;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getIsGov() {
                return isGov;
            }

            public String getIsStick() {
                return isStick;
            }

            public String getHaveDelAuth() {
                return haveDelAuth;
            }

            public List<String> getPics() {
                return pics;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setTargetNickName(String targetNickName) {
                this.targetNickName = targetNickName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setIsGov(String isGov) {
                this.isGov = isGov;
            }

            public void setIsStick(String isStick) {
                this.isStick = isStick;
            }

            public void setHaveDelAuth(String haveDelAuth) {
                this.haveDelAuth = haveDelAuth;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }
        }
    }
}
