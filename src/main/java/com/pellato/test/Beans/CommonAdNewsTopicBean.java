/*
 * Holds one reply, built for Gson as its SerializedName annotation shows: a code, a message, a
 * rollback flag and a data object with paging numbers and a list of ItemsBean entries. Each entry
 * carries an int type plus three independent payload slots: a raw Object, a list of DataBean1
 * records and one DataBean2 record, which may in turn hold an AdBean. No method checks or links
 * these values. Every getter returns its field as stored, or null for an absent object, except
 * getMaterialType, which converts its text to an int on each call.
 */
package com.pellato.test.Beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Not Serializable itself, and neither is DataBean. Only ItemsBean and the records below it can go
 * through Java serialization on their own.
 */
public class CommonAdNewsTopicBean {

    /**
     * Stays 0 when the reply has no code key, so a missing code and a code of 0 look the same to
     * callers.
     */
    private int code;
    /**
     * Null when the reply has no data object or sends JSON null. Callers reach entries through
     * getData().getItems(), so both links need a null check.
     */
    private DataBean data;
    private String message;
    /**
     * Reads false both when the reply sends false and when it omits the key.
     */
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * Plain holder for one page. Its int counters default to 0 when the reply leaves them out.
     */
    public static class DataBean {

        /**
         * Paging values are copied as given. Nothing here checks that pageNo stays within
         * totalPage, so a reply with pageNo 5 and totalPage 3 is stored unchanged.
         */
        private int pageNo;
        private int pageSize;
        /**
         * totalPage is not derived from totalRecord and pageSize. With 95 records and pageSize 10,
         * totalPage reads 10 only if the reply sends 10.
         */
        private int totalPage;
        private int totalRecord;

        /**
         * Gson fills this one field from either the items key or the list key, so both reply
         * shapes land here. When Gson writes the bean back out, it uses only the items key.
         */
        @SerializedName(value = "items", alternate = {"list"})
        private ArrayList<ItemsBean> items;

        /**
         * Returns the field reference itself, so changes a caller makes to the list show up in
         * this bean. Null when neither key was present. An empty JSON array gives an empty list
         * instead.
         */
        public ArrayList<ItemsBean> getItems() {
            return items;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        /**
         * Stores the caller's list without copying it, so later edits to that list also appear
         * here.
         */
        public void setItems(ArrayList<ItemsBean> items) {
            this.items = items;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        /**
         * One entry of the page. Nothing in this class ties the type value to which payload field
         * is filled, so data, dataBean1 and dataBean2 can each be set or null on their own.
         */
        public static class ItemsBean implements Serializable {

            /**
             * Declared as Object, so under Gson the value takes the shape the JSON had, such as a
             * map for an object, a list for an array or a Double for a number. Callers must check
             * the runtime type before casting.
             */
            private Object data;
            private int type;
            /**
             * With no SerializedName annotation, this field and dataBean2 are read under Gson's
             * default naming from keys spelled exactly like the field names. Renaming a field
             * therefore changes which key it reads.
             */
            private List<DataBean1> dataBean1;
            private DataBean2 dataBean2;

            public Object getData() {
                return data;
            }

            public List<DataBean1> getDataBean1() {
                return dataBean1;
            }

            public DataBean2 getDataBean2() {
                return dataBean2;
            }

            /**
             * Returns the raw number. No constant or check here limits its range, and a missing
             * key gives 0.
             */
            public int getType() {
                return type;
            }

            public void setData(Object data) {
                this.data = data;
            }

            public void setDataBean1(List<DataBean1> dataBean1) {
                this.dataBean1 = dataBean1;
            }

            public void setDataBean2(DataBean2 dataBean2) {
                this.dataBean2 = dataBean2;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * A record of flat fields. The is-prefixed follow and notice fields are ints rather
             * than booleans, so Gson accepts numbers such as 0 or 1 for them but fails the whole
             * parse on a JSON true or false.
             */
            public static class DataBean1 implements Serializable {

                private int certifiedStatus;
                /**
                 * displayImage and image are separate strings, and neither falls back to the other
                 * when null.
                 */
                private String displayImage;
                private String image;
                private int isFollowMe;
                private int isMeFollow;
                private int isMutualFollow;
                private int isNotice;
                private String name;
                private String role;
                private int status;
                private String topicDesc;
                /**
                 * topicId and userCenterId are strings, so a JSON number sent for them is still
                 * accepted and stored as its text.
                 */
                private String topicId;
                private String topicTitle;
                /**
                 * These counters are int, so a value beyond the int range makes Gson fail the
                 * parse rather than wrap around.
                 */
                private int totalClickNum;
                private int totalNewsNum;
                private String userCenterId;

                public int getCertifiedStatus() {
                    return certifiedStatus;
                }

                public String getDisplayImage() {
                    return displayImage;
                }

                public String getImage() {
                    return image;
                }

                public int getIsFollowMe() {
                    return isFollowMe;
                }

                public int getIsMeFollow() {
                    return isMeFollow;
                }

                public int getIsMutualFollow() {
                    return isMutualFollow;
                }

                public int getIsNotice() {
                    return isNotice;
                }

                public String getName() {
                    return name;
                }

                public String getRole() {
                    return role;
                }

                public int getStatus() {
                    return status;
                }

                public String getTopicDesc() {
                    return topicDesc;
                }

                public String getTopicId() {
                    return topicId;
                }

                public String getTopicTitle() {
                    return topicTitle;
                }

                public int getTotalClickNum() {
                    return totalClickNum;
                }

                public int getTotalNewsNum() {
                    return totalNewsNum;
                }

                public String getUserCenterId() {
                    return userCenterId;
                }

                public void setCertifiedStatus(int certifiedStatus) {
                    this.certifiedStatus = certifiedStatus;
                }

                public void setDisplayImage(String displayImage) {
                    this.displayImage = displayImage;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setIsFollowMe(int isFollowMe) {
                    this.isFollowMe = isFollowMe;
                }

                public void setIsMeFollow(int isMeFollow) {
                    this.isMeFollow = isMeFollow;
                }

                public void setIsMutualFollow(int isMutualFollow) {
                    this.isMutualFollow = isMutualFollow;
                }

                public void setIsNotice(int isNotice) {
                    this.isNotice = isNotice;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRole(String role) {
                    this.role = role;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTopicDesc(String topicDesc) {
                    this.topicDesc = topicDesc;
                }

                public void setTopicId(String topicId) {
                    this.topicId = topicId;
                }

                public void setTopicTitle(String topicTitle) {
                    this.topicTitle = topicTitle;
                }

                public void setTotalClickNum(int totalClickNum) {
                    this.totalClickNum = totalClickNum;
                }

                public void setTotalNewsNum(int totalNewsNum) {
                    this.totalNewsNum = totalNewsNum;
                }

                public void setUserCenterId(String userCenterId) {
                    this.userCenterId = userCenterId;
                }
            }

            /**
             * A wide record of flat fields plus a nested vote and ad. No method here decides which
             * fields apply to a given entry, so any of them may be left at null, 0 or false.
             */
            public static class DataBean2 implements Serializable {

                private String activeAlertImg;
                private String activeContent;
                /**
                 * Start, end, create and publish times are kept as raw strings. Nothing here
                 * parses or orders them, so any comparison is left to callers.
                 */
                private String activeEndTime;
                /**
                 * activeId and adCodeId are ints while newsId and the user ids are strings. A JSON
                 * number is accepted by both kinds, but a non-numeric string sent for an int field
                 * fails the parse.
                 */
                private int activeId;
                private String activeImg;
                private String activeStartTime;
                private String activeTitle;
                private String activeUrl;
                private int adCodeId;
                private String authorUserCenterId;
                private String certifiedRole;
                /**
                 * channelCodeList, hotChannelCodeList and topChannelCodes are single strings. Any
                 * splitting into separate codes is left to callers.
                 */
                private String channelCodeList;
                /**
                 * Reuses the vote type nested in DiscussionBean, so a change to that class also
                 * changes what this field reads.
                 */
                private DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean cmsVote;
                private String createTime;
                /**
                 * displayImage, imageUrl, activeImg and activeAlertImg are independent strings
                 * with no fallback between them.
                 */
                private String displayImage;
                private int displayType;
                private String expiredStatus;
                private String firstPublishTime;
                private String hotChannelCodeList;
                private String imageUrl;
                /**
                 * The is-prefixed flags here are ints, so a missing key reads as 0, the same as an
                 * explicit 0.
                 */
                private int isCollect;
                private int isComment;
                /**
                 * The one boolean flag in this record. Its getter is isIsExist, formed by
                 * prefixing the field name, so bean tools that expect getIsExist or isExist will
                 * not find it under those names.
                 */
                private boolean isExist;
                private int isLike;
                private int isMe;
                private int isReport;
                private int isTop;
                private int isVote;
                private String lastOperatorUserCenterId;
                private String mainChannelCode;
                private String name;
                private String newsId;
                private String newsKeywords;
                /**
                 * displayType, newsType and newsPublishType are plain ints with no range check
                 * here. A missing key gives 0.
                 */
                private int newsPublishType;
                private String newsRemark;
                private String newsSummary;
                private String newsTitle;
                private int newsType;
                /**
                 * Unlike the total counters below, which are ints, personCount is text. It keeps
                 * whatever the reply sends, including a value that is not a number.
                 */
                private String personCount;
                private int positionNum;
                private int status;
                private String topChannelCodes;
                private int totalClickNum;
                private int totalCollectNum;
                private int totalCommentsNum;
                private int totalLikesNum;
                private int totalReportNum;
                private String unionId;
                private String userCenterId;
                /**
                 * Null unless the reply includes an ad object for this entry.
                 */
                private AdBean ad;
                private int visibleUser;

                public String getActiveAlertImg() {
                    return activeAlertImg;
                }

                public String getActiveContent() {
                    return activeContent;
                }

                public String getActiveEndTime() {
                    return activeEndTime;
                }

                public int getActiveId() {
                    return activeId;
                }

                public String getActiveImg() {
                    return activeImg;
                }

                public String getActiveStartTime() {
                    return activeStartTime;
                }

                public String getActiveTitle() {
                    return activeTitle;
                }

                public String getActiveUrl() {
                    return activeUrl;
                }

                public int getAdCodeId() {
                    return adCodeId;
                }

                public String getAuthorUserCenterId() {
                    return authorUserCenterId;
                }

                public String getCertifiedRole() {
                    return certifiedRole;
                }

                public String getChannelCodeList() {
                    return channelCodeList;
                }

                public DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean getCmsVote() {
                    return cmsVote;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getDisplayImage() {
                    return displayImage;
                }

                public int getDisplayType() {
                    return displayType;
                }

                public String getExpiredStatus() {
                    return expiredStatus;
                }

                public String getFirstPublishTime() {
                    return firstPublishTime;
                }

                public String getHotChannelCodeList() {
                    return hotChannelCodeList;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getIsCollect() {
                    return isCollect;
                }

                public int getIsComment() {
                    return isComment;
                }

                public int getIsLike() {
                    return isLike;
                }

                public int getIsMe() {
                    return isMe;
                }

                public int getIsReport() {
                    return isReport;
                }

                public int getIsTop() {
                    return isTop;
                }

                public int getIsVote() {
                    return isVote;
                }

                public String getLastOperatorUserCenterId() {
                    return lastOperatorUserCenterId;
                }

                public String getMainChannelCode() {
                    return mainChannelCode;
                }

                public String getName() {
                    return name;
                }

                public String getNewsId() {
                    return newsId;
                }

                public String getNewsKeywords() {
                    return newsKeywords;
                }

                public int getNewsPublishType() {
                    return newsPublishType;
                }

                public String getNewsRemark() {
                    return newsRemark;
                }

                public String getNewsSummary() {
                    return newsSummary;
                }

                public String getNewsTitle() {
                    return newsTitle;
                }

                public int getNewsType() {
                    return newsType;
                }

                public String getPersonCount() {
                    return personCount;
                }

                public int getPositionNum() {
                    return positionNum;
                }

                public int getStatus() {
                    return status;
                }

                public String getTopChannelCodes() {
                    return topChannelCodes;
                }

                public int getTotalClickNum() {
                    return totalClickNum;
                }

                public int getTotalCollectNum() {
                    return totalCollectNum;
                }

                public int getTotalCommentsNum() {
                    return totalCommentsNum;
                }

                public int getTotalLikesNum() {
                    return totalLikesNum;
                }

                public int getTotalReportNum() {
                    return totalReportNum;
                }

                public String getUnionId() {
                    return unionId;
                }

                public String getUserCenterId() {
                    return userCenterId;
                }

                public boolean isIsExist() {
                    return isExist;
                }

                public void setActiveAlertImg(String activeAlertImg) {
                    this.activeAlertImg = activeAlertImg;
                }

                public void setActiveContent(String activeContent) {
                    this.activeContent = activeContent;
                }

                public void setActiveEndTime(String activeEndTime) {
                    this.activeEndTime = activeEndTime;
                }

                public void setActiveId(int activeId) {
                    this.activeId = activeId;
                }

                public void setActiveImg(String activeImg) {
                    this.activeImg = activeImg;
                }

                public void setActiveStartTime(String activeStartTime) {
                    this.activeStartTime = activeStartTime;
                }

                public void setActiveTitle(String activeTitle) {
                    this.activeTitle = activeTitle;
                }

                public void setActiveUrl(String activeUrl) {
                    this.activeUrl = activeUrl;
                }

                public void setAdCodeId(int adCodeId) {
                    this.adCodeId = adCodeId;
                }

                public void setAuthorUserCenterId(String authorUserCenterId) {
                    this.authorUserCenterId = authorUserCenterId;
                }

                public void setCertifiedRole(String certifiedRole) {
                    this.certifiedRole = certifiedRole;
                }

                public void setChannelCodeList(String channelCodeList) {
                    this.channelCodeList = channelCodeList;
                }

                public void setCmsVote(DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean cmsVote) {
                    this.cmsVote = cmsVote;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDisplayImage(String displayImage) {
                    this.displayImage = displayImage;
                }

                public void setDisplayType(int displayType) {
                    this.displayType = displayType;
                }

                public void setExpiredStatus(String expiredStatus) {
                    this.expiredStatus = expiredStatus;
                }

                public void setFirstPublishTime(String firstPublishTime) {
                    this.firstPublishTime = firstPublishTime;
                }

                public void setHotChannelCodeList(String hotChannelCodeList) {
                    this.hotChannelCodeList = hotChannelCodeList;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setIsCollect(int isCollect) {
                    this.isCollect = isCollect;
                }

                public void setIsComment(int isComment) {
                    this.isComment = isComment;
                }

                public void setIsExist(boolean isExist) {
                    this.isExist = isExist;
                }

                public void setIsLike(int isLike) {
                    this.isLike = isLike;
                }

                public void setIsMe(int isMe) {
                    this.isMe = isMe;
                }

                public void setIsReport(int isReport) {
                    this.isReport = isReport;
                }

                public void setIsTop(int isTop) {
                    this.isTop = isTop;
                }

                public void setIsVote(int isVote) {
                    this.isVote = isVote;
                }

                public void setLastOperatorUserCenterId(String lastOperatorUserCenterId) {
                    this.lastOperatorUserCenterId = lastOperatorUserCenterId;
                }

                public void setMainChannelCode(String mainChannelCode) {
                    this.mainChannelCode = mainChannelCode;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNewsId(String newsId) {
                    this.newsId = newsId;
                }

                public void setNewsKeywords(String newsKeywords) {
                    this.newsKeywords = newsKeywords;
                }

                public void setNewsPublishType(int newsPublishType) {
                    this.newsPublishType = newsPublishType;
                }

                public void setNewsRemark(String newsRemark) {
                    this.newsRemark = newsRemark;
                }

                public void setNewsSummary(String newsSummary) {
                    this.newsSummary = newsSummary;
                }

                public void setNewsTitle(String newsTitle) {
                    this.newsTitle = newsTitle;
                }

                public void setNewsType(int newsType) {
                    this.newsType = newsType;
                }

                public void setPersonCount(String personCount) {
                    this.personCount = personCount;
                }

                public void setPositionNum(int positionNum) {
                    this.positionNum = positionNum;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTopChannelCodes(String topChannelCodes) {
                    this.topChannelCodes = topChannelCodes;
                }

                public void setTotalClickNum(int totalClickNum) {
                    this.totalClickNum = totalClickNum;
                }

                public void setTotalCollectNum(int totalCollectNum) {
                    this.totalCollectNum = totalCollectNum;
                }

                public void setTotalCommentsNum(int totalCommentsNum) {
                    this.totalCommentsNum = totalCommentsNum;
                }

                public void setTotalLikesNum(int totalLikesNum) {
                    this.totalLikesNum = totalLikesNum;
                }

                public void setTotalReportNum(int totalReportNum) {
                    this.totalReportNum = totalReportNum;
                }

                public void setUnionId(String unionId) {
                    this.unionId = unionId;
                }

                public void setUserCenterId(String userCenterId) {
                    this.userCenterId = userCenterId;
                }


                /**
                 * Callers must check for null before reading ad fields such as getMaterialType.
                 */
                public AdBean getAd() {
                    return ad;
                }

                public void setAd(AdBean ad) {
                    this.ad = ad;
                }


                public int getVisibleUser() {
                    return visibleUser;
                }

                public void setVisibleUser(int visibleUser) {
                    this.visibleUser = visibleUser;
                }


                /**
                 * All twelve fields are strings. Only materialType has a getter that returns a
                 * number; every other getter returns its text as stored.
                 */
                public static class AdBean implements Serializable {

                    private String adContent;
                    /**
                     * adHeight and adWidth stay text, so callers must parse them before any
                     * arithmetic and handle a value that is not a number.
                     */
                    private String adHeight;
                    private String adShowUrl;
                    private String adTitle;
                    private String adWidth;
                    private String materialId;
                    private String materialType;
                    /**
                     * redirectContent, triggerType and triggerContent are opaque text here.
                     * Nothing checks that they agree with each other.
                     */
                    private String redirectContent;
                    private String sourceFrom;
                    private String tag;
                    private String triggerContent;
                    private String triggerType;

                    public String getAdContent() {
                        return adContent;
                    }

                    public void setAdContent(String adContent) {
                        this.adContent = adContent;
                    }

                    public String getAdHeight() {
                        return adHeight;
                    }

                    public void setAdHeight(String adHeight) {
                        this.adHeight = adHeight;
                    }

                    public String getAdShowUrl() {
                        return adShowUrl;
                    }

                    public void setAdShowUrl(String adShowUrl) {
                        this.adShowUrl = adShowUrl;
                    }

                    public String getAdTitle() {
                        return adTitle;
                    }

                    public void setAdTitle(String adTitle) {
                        this.adTitle = adTitle;
                    }

                    public String getAdWidth() {
                        return adWidth;
                    }

                    public void setAdWidth(String adWidth) {
                        this.adWidth = adWidth;
                    }

                    public String getMaterialId() {
                        return materialId;
                    }

                    public void setMaterialId(String materialId) {
                        this.materialId = materialId;
                    }

                    // Missing or non-numeric values yield -1
                    public int getMaterialType() {
                        // Parsing goes through BigDecimal rather than Integer.parseInt, so "2.9"
                        // gives 2 and "-2.9" gives -2 (the fraction is dropped toward zero), and
                        // "1e3" gives 1000. A value past the int range keeps only its low 32 bits,
                        // so "4294967297" gives 1.
                        try {
                            return new BigDecimal(materialType).intValue();
                        } catch (Exception e) {
                            // Null text (a NullPointerException) and text BigDecimal rejects, such
                            // as a number with spaces around it, both end up here. A stored "-1"
                            // also returns -1, so callers cannot tell a real -1 from a failed
                            // parse.
                            return -1;
                        }
                    }

                    /**
                     * Stores the text unchanged; conversion happens only on each read through
                     * getMaterialType. Gson reads and writes the field directly, so the original
                     * string is what gets serialized.
                     */
                    public void setMaterialType(String materialType) {
                        this.materialType = materialType;
                    }

                    public String getRedirectContent() {
                        return redirectContent;
                    }

                    public void setRedirectContent(String redirectContent) {
                        this.redirectContent = redirectContent;
                    }

                    public String getSourceFrom() {
                        return sourceFrom;
                    }

                    public void setSourceFrom(String sourceFrom) {
                        this.sourceFrom = sourceFrom;
                    }

                    public String getTag() {
                        return tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public String getTriggerContent() {
                        return triggerContent;
                    }

                    public void setTriggerContent(String triggerContent) {
                        this.triggerContent = triggerContent;
                    }

                    /**
                     * Returns the text as stored. Unlike getMaterialType, no number conversion or
                     * fallback value applies.
                     */
                    public String getTriggerType() {
                        return triggerType;
                    }

                    public void setTriggerType(String triggerType) {
                        this.triggerType = triggerType;
                    }
                }
            }
        }
    }
}
