/*
 * Holds a list of TagsBean entries, each wrapping one tag string, beside a separate int total.
 * Nothing keeps total equal to the list size.
 */
package com.pellato.test.Beans;

import java.util.List;

public class TencentPushTagBean {

    private List<TagsBean> tags;
    /**
     * Set on its own, so it defaults to 0 and can differ from tags.size().
     */
    private int total;

    public List<TagsBean> getTags() {
        return tags;
    }

    public int getTotal() {
        return total;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class TagsBean {

        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
