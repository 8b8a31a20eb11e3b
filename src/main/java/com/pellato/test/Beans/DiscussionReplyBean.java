/*
 * Holds a list of replies under data, typed as the top-reply entry of DiscussionCommentListBean,
 * the same type that DiscussionCommentAddReplyResultBean returns for one added reply.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DiscussionReplyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean> items;

        public List<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean> getItems() {
            return items;
        }
    }
}
