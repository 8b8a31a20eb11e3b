/*
 * Holds a nested reply as plain fields: an outer status, msg and type around a DataBean, which
 * carries maxId, minId, direct and a PagerBean whose page counters sit beside a list of ResultBean
 * items. Every accessor just stores or returns its field, except ResultBean.getPublishTime, which
 * reformats non-empty text through DateUtils2 on each read while setPublishTime keeps the raw
 * value. Nothing validates or converts the string counters, so callers parse them themselves.
 * Nested objects stay null until set, so a read from data down to result must null-check each
 * level.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import unnamed.DateUtils2;

/**
 * The outer status is held as an int while msg and type stay text; none of these accessors check
 * or convert them.
 */
public class TestInformationBean {

    /**
     * Null until setData is called, and no getter below guards against that, so a chain such as
     * getData().getPager().getResult() needs a null check at every step.
     */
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

    /**
     * Returns 0 when no status was ever set, the int default, so 0 cannot be told apart from an
     * absent value.
     */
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
     * maxId and minId are strings, so comparing them as text would rank "9" above "10"; parse them
     * first if a numeric order is needed.
     */
    public static class DataBean {

        /**
         * direct is returned exactly as stored; nothing in this class reads or interprets it.
         */
        private String direct;
        private String maxId;
        private String minId;
        private PagerBean pager;

        public String getDirect() {
            return direct;
        }

        public String getMaxId() {
            return maxId;
        }

        public String getMinId() {
            return minId;
        }

        public PagerBean getPager() {
            return pager;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public void setMaxId(String maxId) {
            this.maxId = maxId;
        }

        public void setMinId(String minId) {
            this.minId = minId;
        }

        public void setPager(PagerBean pager) {
            this.pager = pager;
        }

        /**
         * Every counter here (pageNo, pageSize, totalCount, totalPages, nextPage, prePage) is a
         * String, so arithmetic such as checking pageNo against totalPages needs Integer.parseInt,
         * which throws on null or non-numeric text.
         */
        public static class PagerBean {

            /**
             * hasNext and hasPre are text, not booleans, so a test such as
             * "true".equals(pager.isHasNext()) is needed rather than using the value directly as a
             * condition.
             */
            private String hasNext;
            private String hasPre;
            private String nextPage;
            private String order;
            private String orderBy;
            private String pageNo;
            private String pageSize;
            private String prePage;
            private String totalCount;
            private String totalPages;
            /**
             * Items of the current page; null when never set, and the getter returns the stored
             * list itself, so changes a caller makes to it show up in this bean.
             */
            private List<ResultBean> result;

            public String getNextPage() {
                return nextPage;
            }

            public String getOrder() {
                return order;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public String getPageNo() {
                return pageNo;
            }

            public String getPageSize() {
                return pageSize;
            }

            public String getPrePage() {
                return prePage;
            }

            public List<ResultBean> getResult() {
                return result;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getTotalPages() {
                return totalPages;
            }

            /**
             * Returns a String despite the is prefix, and null when the flag was never set or was
             * set to null.
             */
            public String isHasNext() {
                return hasNext;
            }

            public String isHasPre() {
                return hasPre;
            }

            public void setHasNext(String hasNext) {
                this.hasNext = hasNext;
            }

            public void setHasPre(String hasPre) {
                this.hasPre = hasPre;
            }

            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public void setPageNo(String pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public void setPrePage(String prePage) {
                this.prePage = prePage;
            }

            public void setResult(List<ResultBean> result) {
                this.result = result;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPages(String totalPages) {
                this.totalPages = totalPages;
            }

            /**
             * The only Serializable level in this tree, so a single item can be written out on its
             * own while the envelope, DataBean and PagerBean cannot. Java serialization of an item
             * also writes the non-null activeBean, liveBean and topicBean, so their classes take
             * part in it.
             */
            public static class ResultBean implements Serializable {

                private String accountId;
                private String accountIntroduction;
                private String accountLogo;
                private String accountName;
                private String accountSummary;
                /**
                 * Besides its plain fields, an item can carry one of these nested objects; nothing
                 * in this class ties which one is set to docForm or any other field.
                 */
                private PersonalActivityBean.DataBean.PersonalActive activeBean;
                /**
                 * adHeight and adWidth are strings, so sizing a view from them needs parsing
                 * first, and a null or empty value makes Integer.parseInt throw.
                 */
                private String adCodeId;
                private String adContent;
                private String adHeight;
                private String adShowUrl;
                private String adTitle;
                private String adWidth;
                private String appNewsUrl;
                private String clickNum;
                /**
                 * docForm is the only int in this item and reads 0 when never set, so 0 also
                 * stands for an absent value.
                 */
                private int docForm;
                private String hotType;
                private String id;
                private String image;
                /**
                 * isShare and isSubscribe are stored and returned as text; no conversion to
                 * boolean happens here, unlike getIsNeedBindMobile in ThirdAccountLoginBean.
                 */
                private String isShare;
                private String isSubscribe;
                private SchoolLiveVideoListBean.DataBean.VideoListBean liveBean;
                private String liveOnState;
                private String materialId;
                private String materialType;
                private String newsTitle;
                private String newsTypeCode;
                private String newsTypeName;
                private String newsUrl;
                private String newsValue;
                private String perWeight;
                /**
                 * Kept exactly as given to setPublishTime; only the getter reformats it.
                 */
                private String publishTime;
                private String redirectContent;
                private String shareContent;
                private String shareImage;
                private String shareUrl;
                /**
                 * sortASC and sortCol are only stored; nothing in this class sorts by them.
                 */
                private String sortASC;
                private String sortCol;
                private String sourceFrom;
                private String tag;
                private IndexTopicBeans topicBean;
                private String triggerContent;
                private String triggerType;

                public String getAccountId() {
                    return accountId;
                }

                public String getAccountIntroduction() {
                    return accountIntroduction;
                }

                public String getAccountLogo() {
                    return accountLogo;
                }

                public String getAccountName() {
                    return accountName;
                }

                public String getAccountSummary() {
                    return accountSummary;
                }

                public PersonalActivityBean.DataBean.PersonalActive getActiveBean() {
                    return activeBean;
                }

                public String getAdCodeId() {
                    return adCodeId;
                }

                public String getAdContent() {
                    return adContent;
                }

                public String getAdHeight() {
                    return adHeight;
                }

                public String getAdShowUrl() {
                    return adShowUrl;
                }

                public String getAdTitle() {
                    return adTitle;
                }

                public String getAdWidth() {
                    return adWidth;
                }

                public String getAppNewsUrl() {
                    return appNewsUrl;
                }

                public String getClickNum() {
                    return clickNum;
                }

                /**
                 * Read as an int, unlike the string fields around it, so callers can switch on it
                 * without parsing.
                 */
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

                public String getIsShare() {
                    return isShare;
                }

                public String getIsSubscribe() {
                    return isSubscribe;
                }

                public SchoolLiveVideoListBean.DataBean.VideoListBean getLiveBean() {
                    return liveBean;
                }

                public String getLiveOnState() {
                    return liveOnState;
                }

                public String getMaterialId() {
                    return materialId;
                }

                public String getMaterialType() {
                    return materialType;
                }

                public String getNewsTitle() {
                    return newsTitle;
                }

                public String getNewsTypeCode() {
                    return newsTypeCode;
                }

                public String getNewsTypeName() {
                    return newsTypeName;
                }

                public String getNewsUrl() {
                    return newsUrl;
                }

                public String getNewsValue() {
                    return newsValue;
                }

                public String getPerWeight() {
                    return perWeight;
                }

                /**
                 * Null or empty text is returned unchanged; anything else goes through
                 * DateUtils2.dateFormatByCurrentTimeZone on every call. There is no try/catch
                 * here, so anything that call throws reaches the caller. Copying an item with
                 * setPublishTime(getPublishTime()) stores the formatted text rather than the raw
                 * value.
                 */
                public String getPublishTime() {
                    if (!TextUtils.isEmpty(publishTime)){
                        return DateUtils2.dateFormatByCurrentTimeZone(publishTime);
                    }
                    // Reached only for null or empty input, so the caller gets back exactly that
                    // null or empty string.
                    return publishTime;
                }

                public String getRedirectContent() {
                    return redirectContent;
                }

                public String getShareContent() {
                    return shareContent;
                }

                public String getShareImage() {
                    return shareImage;
                }

                public String getShareUrl() {
                    return shareUrl;
                }

                public String getSortASC() {
                    return sortASC;
                }

                public String getSortCol() {
                    return sortCol;
                }

                public String getSourceFrom() {
                    return sourceFrom;
                }

                public String getTag() {
                    return tag;
                }

                public IndexTopicBeans getTopicBean() {
                    return topicBean;
                }

                public String getTriggerContent() {
                    return triggerContent;
                }

                public String getTriggerType() {
                    return triggerType;
                }

                public void setAccountId(String accountId) {
                    this.accountId = accountId;
                }

                public void setAccountIntroduction(String accountIntroduction) {
                    this.accountIntroduction = accountIntroduction;
                }

                public void setAccountLogo(String accountLogo) {
                    this.accountLogo = accountLogo;
                }

                public void setAccountName(String accountName) {
                    this.accountName = accountName;
                }

                public void setAccountSummary(String accountSummary) {
                    this.accountSummary = accountSummary;
                }

                public void setActiveBean(PersonalActivityBean.DataBean.PersonalActive activeBean) {
                    this.activeBean = activeBean;
                }

                public void setAdCodeId(String adCodeId) {
                    this.adCodeId = adCodeId;
                }

                public void setAdContent(String adContent) {
                    this.adContent = adContent;
                }

                public void setAdHeight(String adHeight) {
                    this.adHeight = adHeight;
                }

                public void setAdShowUrl(String adShowUrl) {
                    this.adShowUrl = adShowUrl;
                }

                public void setAdTitle(String adTitle) {
                    this.adTitle = adTitle;
                }

                public void setAdWidth(String adWidth) {
                    this.adWidth = adWidth;
                }

                public void setAppNewsUrl(String appNewsUrl) {
                    this.appNewsUrl = appNewsUrl;
                }

                public void setClickNum(String clickNum) {
                    this.clickNum = clickNum;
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

                public void setIsShare(String isShare) {
                    this.isShare = isShare;
                }

                public void setIsSubscribe(String isSubscribe) {
                    this.isSubscribe = isSubscribe;
                }

                public void setLiveBean(SchoolLiveVideoListBean.DataBean.VideoListBean liveBean) {
                    this.liveBean = liveBean;
                }

                public void setLiveOnState(String liveOnState) {
                    this.liveOnState = liveOnState;
                }

                public void setMaterialId(String materialId) {
                    this.materialId = materialId;
                }

                public void setMaterialType(String materialType) {
                    this.materialType = materialType;
                }

                public void setNewsTitle(String newsTitle) {
                    this.newsTitle = newsTitle;
                }

                public void setNewsTypeCode(String newsTypeCode) {
                    this.newsTypeCode = newsTypeCode;
                }

                public void setNewsTypeName(String newsTypeName) {
                    this.newsTypeName = newsTypeName;
                }

                public void setNewsUrl(String newsUrl) {
                    this.newsUrl = newsUrl;
                }

                public void setNewsValue(String newsValue) {
                    this.newsValue = newsValue;
                }

                public void setPerWeight(String perWeight) {
                    this.perWeight = perWeight;
                }

                /**
                 * Stores the raw value with no check; formatting waits until the getter, so a
                 * value set here is reformatted on each read.
                 */
                public void setPublishTime(String publishTime) {
                    this.publishTime = publishTime;
                }

                public void setRedirectContent(String redirectContent) {
                    this.redirectContent = redirectContent;
                }

                public void setShareContent(String shareContent) {
                    this.shareContent = shareContent;
                }

                public void setShareImage(String shareImage) {
                    this.shareImage = shareImage;
                }

                public void setShareUrl(String shareUrl) {
                    this.shareUrl = shareUrl;
                }

                public void setSortASC(String sortASC) {
                    this.sortASC = sortASC;
                }

                public void setSortCol(String sortCol) {
                    this.sortCol = sortCol;
                }

                public void setSourceFrom(String sourceFrom) {
                    this.sourceFrom = sourceFrom;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public void setTopicBean(IndexTopicBeans topicBean) {
                    this.topicBean = topicBean;
                }

                public void setTriggerContent(String triggerContent) {
                    this.triggerContent = triggerContent;
                }

                public void setTriggerType(String triggerType) {
                    this.triggerType = triggerType;
                }
            }
        }
    }
}
