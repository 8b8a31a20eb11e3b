/*
 * Groups recommended search results of several kinds under one data object: calendar items,
 * express items, public account entries, quotes, topics and one info entry. Each list reuses the
 * item type of another bean, so its entries are the same types those beans hold.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

public class RecommendSearchMultiTypeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Declared as ArrayList rather than List, so each getter returns the concrete list itself
         * and changes through it show here.
         */
        private ArrayList<CalendarDataBean.DataBean.ItemsBean> calendar;
        private ArrayList<ExpressListBean.DataBean.ItemsBean> express;
        private ArrayList<PublicPeopleContentBean.DataBean.ListBean> gzh;
        private ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> quotes;
        private ArrayList<DiscussionRelatedTopicBean.DataBean> topic;
        /**
         * info is a single object, not a list; any of these fields may be null, since nothing here
         * assigns them.
         */
        private CommonAdNewsTopicBean.DataBean info;

        public ArrayList<CalendarDataBean.DataBean.ItemsBean> getCalendar() {
            return calendar;
        }

        public ArrayList<ExpressListBean.DataBean.ItemsBean> getExpress() {
            return express;
        }

        public ArrayList<PublicPeopleContentBean.DataBean.ListBean> getGzh() {
            return gzh;
        }

        public ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> getQuotes() {
            return quotes;
        }

        public ArrayList<DiscussionRelatedTopicBean.DataBean> getTopic() {
            return topic;
        }

        public CommonAdNewsTopicBean.DataBean getInfo() {
            return info;
        }
    }
}
