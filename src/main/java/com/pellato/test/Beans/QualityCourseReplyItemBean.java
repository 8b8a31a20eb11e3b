/*
 * Wraps a page of reply items: DataBean holds a lastId string and a list of ListBean entries. Each
 * ListBean is one reply with its ids, text, like counters, creation time and two user records,
 * FromUserBean and ToUserBean. All members are plain accessors except getParentReplyId, which
 * turns a stored "0" into an empty string and writes that result back into the field.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseReplyItemBean {

    private int code;
    private DataBean data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public static class DataBean {

        /**
         * lastId is kept as a String and returned unchanged; nothing here derives it from the ids
         * in list.
         */
        private String lastId;
        /**
         * Null until setList runs; an empty list and null are separate states that callers must
         * both handle.
         */
        private List<ListBean> list;

        public String getLastId() {
            return lastId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setLastId(String lastId) {
            this.lastId = lastId;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Every id here, including commentId, parentReplyId and replyId, is a String, while
             * the reply bean in QualityCourseReplyResultBean stores parentReplyId and replyId as
             * ints. Comparing the two needs a conversion such as String.valueOf.
             */
            private String commentId;
            private String createTime;
            private FromUserBean fromUser;
            /**
             * isReplyAuthor, likeNum and liked are ints with no range check; an unset value reads
             * 0.
             */
            private int isReplyAuthor;
            private int likeNum;
            private int liked;
            private String parentContent;
            private String parentReplyId;
            private String replyContent;
            private String replyId;
            private ToUserBean toUser;

            public String getCommentId() {
                return commentId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public FromUserBean getFromUser() {
                return fromUser;
            }

            public int getIsReplyAuthor() {
                return isReplyAuthor;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public int getLiked() {
                return liked;
            }

            public String getParentContent() {
                return parentContent;
            }

            /**
             * Only the exact string "0" is matched. "00", " 0" and null pass through unchanged,
             * and null comes back as null because equals is called on the literal. For example, a
             * stored "0" returns "" and a stored "42" returns "42".
             */
            public String getParentReplyId() {
                // "0" means there is no parent reply
                if("0".equals(parentReplyId)){
                    // The empty string is written back into the field rather than into a local, so
                    // the change stays: after the first call the field itself holds "". A later
                    // setParentReplyId("0") is changed again on the next read.
                    parentReplyId = "";
                }
                return parentReplyId;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public String getReplyId() {
                return replyId;
            }

            public ToUserBean getToUser() {
                return toUser;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFromUser(FromUserBean fromUser) {
                this.fromUser = fromUser;
            }

            public void setIsReplyAuthor(int isReplyAuthor) {
                this.isReplyAuthor = isReplyAuthor;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setLiked(int liked) {
                this.liked = liked;
            }

            public void setParentContent(String parentContent) {
                this.parentContent = parentContent;
            }

            public void setParentReplyId(String parentReplyId) {
                this.parentReplyId = parentReplyId;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public void setToUser(ToUserBean toUser) {
                this.toUser = toUser;
            }

            /**
             * FromUserBean and ToUserBean have the same three String fields but are separate
             * types, so an instance of one cannot be passed where the other is expected.
             */
            public static class FromUserBean {

                private String imageUrl;
                private String nickName;
                private String userCenterId;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getUserCenterId() {
                    return userCenterId;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setUserCenterId(String userCenterId) {
                    this.userCenterId = userCenterId;
                }
            }

            public static class ToUserBean {

                private String imageUrl;
                private String nickName;
                private String userCenterId;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getUserCenterId() {
                    return userCenterId;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setUserCenterId(String userCenterId) {
                    this.userCenterId = userCenterId;
                }
            }
        }
    }
}
