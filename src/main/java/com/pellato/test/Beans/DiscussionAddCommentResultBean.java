/*
 * Wraps the single comment returned under data, typed as the item class of
 * DiscussionCommentListBean, so it is the same type as a comment from that list.
 */
package com.pellato.test.Beans;

public class DiscussionAddCommentResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DiscussionCommentListBean.DataDTO.ItemsDTO comment;

        public DiscussionCommentListBean.DataDTO.ItemsDTO getComment() {
            return comment;
        }
    }
}
