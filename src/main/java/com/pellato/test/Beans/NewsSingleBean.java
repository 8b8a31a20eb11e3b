/*
 * Serializable data holder for a single-item response: msg, int status and type at the top, with
 * the content nested as NewsSingleBean, then DataBean, then ResultBean. ResultBean holds the text
 * fields plus NewsVideoBean and NewsImageBean lists. The nested classes are inner (non-static), so
 * each instance is tied to an enclosing instance, and Java serialization writes that enclosing
 * chain along with it. Only getPublishTime does work on read; every other accessor returns or
 * stores the field as is.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import unnamed.DateUtils2;

/**
 * No serialVersionUID is declared, so the UID is computed from the class shape; adding, removing
 * or renaming a field makes earlier serialized copies unreadable.
 */
public class NewsSingleBean implements Serializable {

    private DataBean data;
    private String msg;
    private int status;
    private String type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Non-static inner class: creating one outside NewsSingleBean needs an enclosing instance, as
     * in bean.new DataBean(), and each DataBean keeps a hidden reference to that bean.
     */
    public class DataBean implements Serializable {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Also inner, so a ResultBean needs a DataBean to be created (data.new ResultBean()).
         * Serializing one alone still writes its DataBean and the NewsSingleBean above it.
         */
        public class ResultBean implements Serializable {

            /**
             * All text fields, including clickNum and the URLs, are plain Strings; none is
             * validated or parsed here.
             */
            private String appNewsUrl;
            private String appNewsUrl2;
            private String clickNum;
            private String editor;
            private String editorImg;
            private String editorRedirectUrl;
            private String hotType;
            private String id;
            private String image;
            private String newsHtmlContent;
            private String newsKeywords;
            private String newsSource;
            private String newsTitle;
            private String newsUrl;
            private String nickname;
            private String publishTime;
            /**
             * Starts at -1 so that a value never set is distinct from any value a caller sets, 0
             * included.
             */
            private int showArea = -1;
            private String srcLink;
            private String updateTime;
            /**
             * Both lists are held by reference and may be null when never set, so callers must
             * null-check before iterating.
             */
            private List<NewsVideoBean> newsVideo;
            private List<NewsImageBean> newsImage;

            public String getAppNewsUrl() {
                return appNewsUrl;
            }

            public void setAppNewsUrl(String appNewsUrl) {
                this.appNewsUrl = appNewsUrl;
            }

            public String getAppNewsUrl2() {
                return appNewsUrl2;
            }

            public void setAppNewsUrl2(String appNewsUrl2) {
                this.appNewsUrl2 = appNewsUrl2;
            }

            public String getClickNum() {
                return clickNum;
            }

            public void setClickNum(String clickNum) {
                this.clickNum = clickNum;
            }

            public String getEditor() {
                return editor;
            }

            public void setEditor(String editor) {
                this.editor = editor;
            }

            public String getEditorImg() {
                return editorImg;
            }

            public void setEditorImg(String editorImg) {
                this.editorImg = editorImg;
            }

            public String getEditorRedirectUrl() {
                return editorRedirectUrl;
            }

            public void setEditorRedirectUrl(String editorRedirectUrl) {
                this.editorRedirectUrl = editorRedirectUrl;
            }

            public String getHotType() {
                return hotType;
            }

            public void setHotType(String hotType) {
                this.hotType = hotType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getNewsHtmlContent() {
                return newsHtmlContent;
            }

            public void setNewsHtmlContent(String newsHtmlContent) {
                this.newsHtmlContent = newsHtmlContent;
            }

            public String getNewsKeywords() {
                return newsKeywords;
            }

            public void setNewsKeywords(String newsKeywords) {
                this.newsKeywords = newsKeywords;
            }

            public String getNewsSource() {
                return newsSource;
            }

            public void setNewsSource(String newsSource) {
                this.newsSource = newsSource;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public String getNewsUrl() {
                return newsUrl;
            }

            public void setNewsUrl(String newsUrl) {
                this.newsUrl = newsUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            // Returns the publish time converted to the current time zone; the stored value is left unchanged
            public String getPublishTime() {
                // TextUtils.isEmpty is true for both null and "", so either one skips the
                // formatter and is returned unchanged: null gives null and "" gives "".
                if (!TextUtils.isEmpty(publishTime)) {
                    // Runs on every call, starting from the stored raw value. If a caller feeds
                    // this result back into setPublishTime, the next read formats the
                    // already-formatted text again.
                    return DateUtils2.dateFormatByCurrentTimeZone(publishTime);
                }
                return publishTime;
            }

            /**
             * Stores the raw text; formatting happens only when getPublishTime reads it.
             */
            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public int getShowArea() {
                return showArea;
            }

            public void setShowArea(int showArea) {
                this.showArea = showArea;
            }

            public String getSrcLink() {
                return srcLink;
            }

            public void setSrcLink(String srcLink) {
                this.srcLink = srcLink;
            }

            /**
             * Unlike publishTime, updateTime is returned exactly as stored, with no time-zone
             * formatting.
             */
            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public List<NewsVideoBean> getNewsVideo() {
                return newsVideo;
            }

            public void setNewsVideo(List<NewsVideoBean> newsVideo) {
                this.newsVideo = newsVideo;
            }

            public List<NewsImageBean> getNewsImage() {
                return newsImage;
            }

            public void setNewsImage(List<NewsImageBean> newsImage) {
                this.newsImage = newsImage;
            }

            /**
             * Inner to ResultBean, so each NewsVideoBean needs a ResultBean to be created and
             * carries a reference to it; it holds only an id.
             */
            public class NewsVideoBean implements Serializable {

                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Inner to ResultBean like NewsVideoBean. imageHtml and url are separate Strings, and
             * nothing here ties one to the other.
             */
            public class NewsImageBean implements Serializable{

                private String id;
                private String imageHtml;
                private String imageId;
                private String url;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImageHtml() {
                    return imageHtml;
                }

                public void setImageHtml(String imageHtml) {
                    this.imageHtml = imageHtml;
                }

                public String getImageId() {
                    return imageId;
                }

                public void setImageId(String imageId) {
                    this.imageId = imageId;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
