/*
 * Wraps the result of a reply in the usual envelope: DataBean holds one ReplyBean and an int
 * replyNum. ReplyBean holds a single reply with int ids, text, like counters and two user records.
 * Those user records are typed as the nested FromUserBean and ToUserBean of
 * DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean. All members are plain getters and
 * setters with no extra logic.
 */
package com.pellato.test.Beans;

public class QualityCourseReplyResultBean {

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
         * Null until setReply runs, so check it before reading any reply fields.
         */
        private ReplyBean reply;
        /**
         * replyNum is stored as given, with no link to reply; an unset value reads 0.
         */
        private int replyNum;

        public ReplyBean getReply() {
            return reply;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReply(ReplyBean reply) {
            this.reply = reply;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public static class ReplyBean {

            private String commentId;
            private String createTime;
            /**
             * fromUser and toUser reuse the user types nested in DiscussionCommentListBean, not
             * the FromUserBean and ToUserBean of QualityCourseReplyItemBean. Code that moves users
             * between the two reply shapes has to copy them field by field.
             */
            private DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean.FromUserBean fromUser;
            private int isReplyAuthor;
            private int likeNum;
            private int liked;
            /**
             * parentReplyId is an int here, so 0 is returned as 0. This differs from
             * QualityCourseReplyItemBean, whose String getter turns "0" into "".
             */
            private int parentReplyId;
            private String replyContent;
            /**
             * replyId is an int, while commentId stays a String; an unset replyId reads 0, just
             * like a real id of 0.
             */
            private int replyId;
            private DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean.ToUserBean toUser;

            public String getCommentId() {
                return commentId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean.FromUserBean getFromUser() {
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

            public int getParentReplyId() {
                return parentReplyId;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public int getReplyId() {
                return replyId;
            }

            public DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean.ToUserBean getToUser() {
                return toUser;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFromUser(DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean.FromUserBean fromUser) {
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

            public void setParentReplyId(int parentReplyId) {
                this.parentReplyId = parentReplyId;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public void setReplyId(int replyId) {
                this.replyId = replyId;
            }

            public void setToUser(DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean.ToUserBean toUser) {
                this.toUser = toUser;
            }
        }
    }
}
