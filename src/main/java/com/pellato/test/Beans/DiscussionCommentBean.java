/*
 * Holds a list of comments under data, typed as the item class of DiscussionCommentListBean
 * instead of a class of its own, so both beans yield the same comment type.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DiscussionCommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DiscussionCommentListBean.DataDTO.ItemsDTO> items;

        public List<DiscussionCommentListBean.DataDTO.ItemsDTO> getItems() {
            return items;
        }
    }
}
