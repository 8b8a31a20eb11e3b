/*
 * Plain data holder for a list response: a header of Count, GetTime and the MaxID/MinID pair, plus
 * a list of NewsListBean entries and an untyped ZTList. Every value is a String or a list. Values
 * are stored and returned by reference with no checks, so any field left unset reads back as null.
 */
package com.pellato.test.Beans;

import java.util.List;

public class News {

    /**
     * Count, MaxID and MinID are held as String. Ordering or arithmetic on them needs parsing by
     * the caller, who must also handle null.
     */
    private String Count;
    private String GetTime;
    private String MaxID;
    private String MinID;
    private List<NewsListBean> NewsList;
    /**
     * The element type is unchecked, so readers must cast each element and be ready for whatever
     * type the filler supplied.
     */
    private List<?> ZTList;

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getGetTime() {
        return GetTime;
    }

    public void setGetTime(String GetTime) {
        this.GetTime = GetTime;
    }

    public String getMaxID() {
        return MaxID;
    }

    public void setMaxID(String MaxID) {
        this.MaxID = MaxID;
    }

    public String getMinID() {
        return MinID;
    }

    public void setMinID(String MinID) {
        this.MinID = MinID;
    }

    public List<NewsListBean> getNewsList() {
        return NewsList;
    }

    public void setNewsList(List<NewsListBean> NewsList) {
        this.NewsList = NewsList;
    }

    public List<?> getZTList() {
        return ZTList;
    }

    public void setZTList(List<?> ZTList) {
        this.ZTList = ZTList;
    }

    /**
     * Static nested, so entries are created on their own without a News instance; each one is a
     * flat set of String fields with no validation.
     */
    public static class NewsListBean {

        private String ClickNum;
        private String ColumnId;
        private String DOCPUBURL;
        private String NewsId;
        private String NewsTime;
        private String NewsTitle;
        private String SiteId;
        private String Thumbnails;

        public String getClickNum() {
            return ClickNum;
        }

        public void setClickNum(String ClickNum) {
            this.ClickNum = ClickNum;
        }

        public String getColumnId() {
            return ColumnId;
        }

        public void setColumnId(String ColumnId) {
            this.ColumnId = ColumnId;
        }

        public String getDOCPUBURL() {
            return DOCPUBURL;
        }

        public void setDOCPUBURL(String DOCPUBURL) {
            this.DOCPUBURL = DOCPUBURL;
        }

        public String getNewsId() {
            return NewsId;
        }

        public void setNewsId(String NewsId) {
            this.NewsId = NewsId;
        }

        public String getNewsTime() {
            return NewsTime;
        }

        public void setNewsTime(String NewsTime) {
            this.NewsTime = NewsTime;
        }

        public String getNewsTitle() {
            return NewsTitle;
        }

        public void setNewsTitle(String NewsTitle) {
            this.NewsTitle = NewsTitle;
        }

        public String getSiteId() {
            return SiteId;
        }

        public void setSiteId(String SiteId) {
            this.SiteId = SiteId;
        }

        public String getThumbnails() {
            return Thumbnails;
        }

        public void setThumbnails(String Thumbnails) {
            this.Thumbnails = Thumbnails;
        }
    }
}
