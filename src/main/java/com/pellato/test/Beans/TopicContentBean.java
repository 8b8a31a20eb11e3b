/*
 * Holds a nested reply: an outer status, msg and type around a DataBean that pairs one ZhuantiBean
 * with a list of ZhuantiContentBean groups. Each group carries a chnlorder, a desc and a list of
 * NewListBean entries. ZhuantiContentBean can be sorted, because its compareTo orders groups by
 * chnlorder read as an integer. NewListBean.getPublishTime reformats non-empty stored text through
 * DateUtils2 on each read. All other members store and return their fields unchanged, and nested
 * objects stay null until set.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import unnamed.DateUtils2;
import androidx.annotation.NonNull;

public class TopicContentBean {

    private DataBean data;
    private String msg;
    private int status;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The group list is handed out as is, so sorting it with Collections.sort reorders the list
     * stored in this bean.
     */
    public static class DataBean {

        private ZhuantiBean zhuanti;
        private List<ZhuantiContentBean> zhuantiContent;

        public ZhuantiBean getZhuanti() {
            return zhuanti;
        }

        public List<ZhuantiContentBean> getZhuantiContent() {
            return zhuantiContent;
        }

        public void setZhuanti(ZhuantiBean zhuanti) {
            this.zhuanti = zhuanti;
        }

        public void setZhuantiContent(List<ZhuantiContentBean> zhuantiContent) {
            this.zhuantiContent = zhuantiContent;
        }

        /**
         * ZhuantiBean holds six strings that describe the set as a whole, apart from the per-group
         * lists; none of them is converted on read.
         */
        public static class ZhuantiBean {

            private String appShareUrl;
            private String content;
            private String image;
            private String title;
            private String zhaiYao;
            private String zhuantiId;

            public String getAppShareUrl() {
                return appShareUrl;
            }

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getZhaiYao() {
                return zhaiYao;
            }

            public String getZhuantiId() {
                return zhuantiId;
            }

            public void setAppShareUrl(String appShareUrl) {
                this.appShareUrl = appShareUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setZhaiYao(String zhaiYao) {
                this.zhaiYao = zhaiYao;
            }

            public void setZhuantiId(String zhuantiId) {
                this.zhuantiId = zhuantiId;
            }
        }

        /**
         * Implements raw Comparable, so compareTo takes Object and casts it, and passing anything
         * other than a ZhuantiContentBean throws ClassCastException. Only this level and
         * NewListBean are Serializable, not DataBean or the outer class.
         */
        public static class ZhuantiContentBean implements Comparable,Serializable {

            /**
             * chnlorder is text, but compareTo needs it to hold a valid integer.
             */
            private String chnlorder;
            private String desc;
            /**
             * Each group's entries; returned without copying, so edits by callers affect this
             * bean.
             */
            private List<NewListBean> newList;

            @Override
            public int compareTo(@NonNull Object o) {
                ZhuantiContentBean bean = (ZhuantiContentBean) o;
                // Orders groups by chnlorder parsed as an int. "3" against "10" gives 3 - 10 = -7,
                // so "3" sorts first, where a text comparison would put "10" first. A null, empty
                // or non-numeric chnlorder on either side makes parseInt throw
                // NumberFormatException, which stops the whole sort.
                return Integer.parseInt(getChnlorder()) - Integer.parseInt(bean.getChnlorder());
            }

            public String getChnlorder() {
                return chnlorder;
            }

            public String getDesc() {
                return desc;
            }

            public List<NewListBean> getNewList() {
                return newList;
            }

            public void setChnlorder(String chnlorder) {
                this.chnlorder = chnlorder;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setNewList(List<NewListBean> newList) {
                this.newList = newList;
            }

            /**
             * A single entry in a group, with the same publishTime handling as the item type in
             * TestInformationBean; every other field comes back exactly as stored.
             */
            public static class NewListBean implements Serializable {

                private String appNewsUrl;
                private String clickNum;
                private String desc;
                /**
                 * docForm is the only int here and reads 0 when never set.
                 */
                private int docForm;
                private String hotType;
                private String id;
                private String image;
                private String newsTitle;
                private String newsUrl;
                private String optTableNames;
                private String publishTime;
                private String sortASC;
                private String sortCol;

                public String getAppNewsUrl() {
                    return appNewsUrl;
                }

                public String getClickNum() {
                    return clickNum;
                }

                public String getDesc() {
                    return desc;
                }

                public int getDocForm() {
                    return docForm;
                }

                public String getHotType() {
                    return hotType;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public String getNewsTitle() {
                    return newsTitle;
                }

                public String getNewsUrl() {
                    return newsUrl;
                }

                public String getOptTableNames() {
                    return optTableNames;
                }

                /**
                 * Null or empty text comes back unchanged. Other text is reformatted by
                 * DateUtils2.dateFormatByCurrentTimeZone on each call, and because there is no
                 * catch here, any exception from that call reaches the caller.
                 */
                public String getPublishTime() {
                    if (!TextUtils.isEmpty(publishTime)){
                        return DateUtils2.dateFormatByCurrentTimeZone(publishTime);
                    }
                    return publishTime;
                }

                public String getSortASC() {
                    return sortASC;
                }

                public String getSortCol() {
                    return sortCol;
                }

                public void setAppNewsUrl(String appNewsUrl) {
                    this.appNewsUrl = appNewsUrl;
                }

                public void setClickNum(String clickNum) {
                    this.clickNum = clickNum;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setDocForm(int docForm) {
                    this.docForm = docForm;
                }

                public void setHotType(String hotType) {
                    this.hotType = hotType;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setNewsTitle(String newsTitle) {
                    this.newsTitle = newsTitle;
                }

                public void setNewsUrl(String newsUrl) {
                    this.newsUrl = newsUrl;
                }

                public void setOptTableNames(String optTableNames) {
                    this.optTableNames = optTableNames;
                }

                public void setPublishTime(String publishTime) {
                    this.publishTime = publishTime;
                }

                public void setSortASC(String sortASC) {
                    this.sortASC = sortASC;
                }

                public void setSortCol(String sortCol) {
                    this.sortCol = sortCol;
                }
            }
        }
    }

}
