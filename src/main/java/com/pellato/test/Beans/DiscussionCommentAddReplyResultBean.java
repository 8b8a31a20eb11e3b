/*
 * Wraps a newly added reply under data, typed as the top-reply entry of DiscussionCommentListBean,
 * together with replyNum, which is kept as a string and must be parsed before any arithmetic.
 */
package com.pellato.test.Beans;

public class DiscussionCommentAddReplyResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean reply;
        private String replyNum;

        public DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean getReply() {
            return reply;
        }

        public String getReplyNum() {
            return replyNum;
        }
    }
}
