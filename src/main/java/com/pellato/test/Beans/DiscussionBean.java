/*
 * Holds a paged result: an outer holder with a String code and message wraps a DataBean carrying
 * page counters and an ArrayList of DiscussionItemBean. Each item may hold a CmsVoteBean with a
 * list of VoteContentBean options. Values pass through setters and getters unchanged, with two
 * exceptions: CmsVoteBean.getMeSelect reports a stored "0" as "", and DiscussionItemBean.toString
 * prints only a subset of fields. The nested classes implement Serializable and the outer class
 * does not, so writing the outer holder with ObjectOutputStream throws NotSerializableException,
 * while a DataBean and everything below it can be written.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscussionBean {

    /**
     * A String here, unlike the int code in DiscussionAuthorDataBean, so checks against it must
     * use String.equals rather than ==.
     */
    private String code;
    /**
     * Null until setData is called; callers reading page values or items must check it first.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Serializable with no serialVersionUID, so the JVM derives one from the class shape; adding
     * or removing fields changes it, and data serialized under the earlier shape then fails to
     * read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * The four page counters are independent ints; nothing checks that pageNo lies within
         * totalPage or that the item count fits pageSize, and unset counters read as 0.
         */
        private int pageNo;
        private int pageSize;
        private int totalPage;
        private int totalRecord;

        /**
         * Declared as ArrayList, not List, so the setter accepts only ArrayList instances;
         * serializing this DataBean also serializes every element, which works because
         * DiscussionItemBean implements Serializable.
         */
        private ArrayList<DiscussionItemBean> items;

        /**
         * Returns the stored list itself, so changes made through it alter this DataBean's items.
         */
        public ArrayList<DiscussionItemBean> getItems() {
            return items;
        }

        public void setItems(ArrayList<DiscussionItemBean> items) {
            this.items = items;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }


        /**
         * One item with many strings, int flags and counters, and an optional CmsVoteBean; every
         * other field is a String or a primitive, so default serialization covers all of them.
         */
        public static class DiscussionItemBean implements Serializable {

            private String authorUserCenterId;
            private String certifiedRole;
            /**
             * Null until setCmsVote is called; readers must check it before calling its getters.
             */
            private CmsVoteBean cmsVote;
            /**
             * channelCodeList, hotChannelCodeList, topChannelCodes and the other list-like names
             * are single Strings; no method here splits them, so any separator format is up to the
             * caller.
             */
            private String channelCodeList;
            private String createTime;
            private String displayImage;
            /**
             * displayType, newsPublishType, newsType and status are plain ints with no range
             * check; an unset one reads 0.
             */
            private int displayType;
            private String firstPublishTime;
            private String hotChannelCodeList;
            private String hotChannelList;
            private String imageUrl;
            /**
             * The is* values are ints, not booleans, so any integer is stored; their getters are
             * named getIsCollect and the like, which gives JavaBeans property names such as
             * isCollect.
             */
            private int isCollect;
            private int isComment;
            private int isLike;
            private int isMe;
            private int isReport;
            private int isTop;
            private int isVote;
            private String lastOperatorUserCenterId;
            /**
             * loveNum and the total*Num counters are ints stored as given; nothing adds to them or
             * keeps them non-negative.
             */
            private int loveNum;
            private String mainChannelCode;
            private String name;
            private String newsId;
            /**
             * newsKeywords and newskeywords further down differ only in letter case and are
             * separate fields with separate accessors, so a value set through one is not seen
             * through the other.
             */
            private String newsKeywords;
            private int newsPublishType;
            private String newsRemark;
            private String newsSummary;
            private String newsTitle;
            private int newsType;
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
             * The accessors for the fields from newsContent down sit after toString, further down
             * the class.
             */
            private String newsContent;
            private String quoteCodeList;
            private String newsContentCut;
            private String topicIdList;
            private String newskeywords;
            private String shareUrl;
            private String shareUrlCn;
            /**
             * newsPureContent and newspurecontent are likewise two distinct fields that differ
             * only in case.
             */
            private String newsPureContent;
            private String newspurecontent;
            private String subtitle;
            /**
             * Primitive boolean, so an unset value reads false; isVisibleAll gives the JavaBeans
             * property visibleAll.
             */
            private boolean visibleAll;
            private String visibleUser;



            public String getAuthorUserCenterId() {
                return authorUserCenterId;
            }

            public void setAuthorUserCenterId(String authorUserCenterId) {
                this.authorUserCenterId = authorUserCenterId;
            }

            public String getCertifiedRole() {
                return certifiedRole;
            }

            public void setCertifiedRole(String certifiedRole) {
                this.certifiedRole = certifiedRole;
            }

            public CmsVoteBean getCmsVote() {
                return cmsVote;
            }

            public void setCmsVote(CmsVoteBean cmsVote) {
                this.cmsVote = cmsVote;
            }

            public String getChannelCodeList() {
                return channelCodeList;
            }

            public void setChannelCodeList(String channelCodeList) {
                this.channelCodeList = channelCodeList;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDisplayImage() {
                return displayImage;
            }

            public void setDisplayImage(String displayImage) {
                this.displayImage = displayImage;
            }

            public int getDisplayType() {
                return displayType;
            }

            public void setDisplayType(int displayType) {
                this.displayType = displayType;
            }

            public String getFirstPublishTime() {
                return firstPublishTime;
            }

            public void setFirstPublishTime(String firstPublishTime) {
                this.firstPublishTime = firstPublishTime;
            }

            public String getHotChannelCodeList() {
                return hotChannelCodeList;
            }

            public void setHotChannelCodeList(String hotChannelCodeList) {
                this.hotChannelCodeList = hotChannelCodeList;
            }

            public String getHotChannelList() {
                return hotChannelList;
            }

            public void setHotChannelList(String hotChannelList) {
                this.hotChannelList = hotChannelList;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public int getIsComment() {
                return isComment;
            }

            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getIsMe() {
                return isMe;
            }

            public void setIsMe(int isMe) {
                this.isMe = isMe;
            }

            public int getIsReport() {
                return isReport;
            }

            public void setIsReport(int isReport) {
                this.isReport = isReport;
            }

            public int getIsTop() {
                return isTop;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public int getIsVote() {
                return isVote;
            }

            public void setIsVote(int isVote) {
                this.isVote = isVote;
            }

            public String getLastOperatorUserCenterId() {
                return lastOperatorUserCenterId;
            }

            public void setLastOperatorUserCenterId(String lastOperatorUserCenterId) {
                this.lastOperatorUserCenterId = lastOperatorUserCenterId;
            }

            public int getLoveNum() {
                return loveNum;
            }

            public void setLoveNum(int loveNum) {
                this.loveNum = loveNum;
            }

            public String getMainChannelCode() {
                return mainChannelCode;
            }

            public void setMainChannelCode(String mainChannelCode) {
                this.mainChannelCode = mainChannelCode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getNewsKeywords() {
                return newsKeywords;
            }

            public void setNewsKeywords(String newsKeywords) {
                this.newsKeywords = newsKeywords;
            }

            public int getNewsPublishType() {
                return newsPublishType;
            }

            public void setNewsPublishType(int newsPublishType) {
                this.newsPublishType = newsPublishType;
            }

            public String getNewsRemark() {
                return newsRemark;
            }

            public void setNewsRemark(String newsRemark) {
                this.newsRemark = newsRemark;
            }

            public String getNewsSummary() {
                return newsSummary;
            }

            public void setNewsSummary(String newsSummary) {
                this.newsSummary = newsSummary;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public int getNewsType() {
                return newsType;
            }

            public void setNewsType(int newsType) {
                this.newsType = newsType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTopChannelCodes() {
                return topChannelCodes;
            }

            public void setTopChannelCodes(String topChannelCodes) {
                this.topChannelCodes = topChannelCodes;
            }

            public int getTotalClickNum() {
                return totalClickNum;
            }

            public void setTotalClickNum(int totalClickNum) {
                this.totalClickNum = totalClickNum;
            }

            public int getTotalCollectNum() {
                return totalCollectNum;
            }

            public void setTotalCollectNum(int totalCollectNum) {
                this.totalCollectNum = totalCollectNum;
            }

            public int getTotalCommentsNum() {
                return totalCommentsNum;
            }

            public void setTotalCommentsNum(int totalCommentsNum) {
                this.totalCommentsNum = totalCommentsNum;
            }

            public int getTotalLikesNum() {
                return totalLikesNum;
            }

            public void setTotalLikesNum(int totalLikesNum) {
                this.totalLikesNum = totalLikesNum;
            }

            public int getTotalReportNum() {
                return totalReportNum;
            }

            public void setTotalReportNum(int totalReportNum) {
                this.totalReportNum = totalReportNum;
            }

            public String getUnionId() {
                return unionId;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public String getUserCenterId() {
                return userCenterId;
            }

            public void setUserCenterId(String userCenterId) {
                this.userCenterId = userCenterId;
            }

            /**
             * Vote block with a canVote flag, a string deadline, int duration, expire and
             * totalNum, an id and title, and a list of options. voteContent is typed as List, so
             * serialization succeeds only if the list instance stored there is itself
             * serializable, which an ArrayList is.
             */
            public static class CmsVoteBean implements Serializable{

                private boolean canVote;
                /**
                 * deadline is held as a String, so no date parsing or expiry check happens here;
                 * expire and duration are bare ints.
                 */
                private String deadline;
                private int duration;
                private int expire;
                /**
                 * Stored raw; getMeSelect rewrites one value on the way out.
                 */
                private String meSelect;
                private int totalNum;
                private String voteId;
                private String voteTitle;


                private List<VoteContentBean> voteContent;

                public boolean isCanVote() {
                    return canVote;
                }

                public void setCanVote(boolean canVote) {
                    this.canVote = canVote;
                }

                public String getDeadline() {
                    return deadline;
                }

                public void setDeadline(String deadline) {
                    this.deadline = deadline;
                }

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public int getExpire() {
                    return expire;
                }

                public void setExpire(int expire) {
                    this.expire = expire;
                }

                /**
                 * Maps the exact string "0" to "" and returns anything else unchanged: stored "0"
                 * gives "", "2" gives "2", and null gives null because "0".equals(null) is false.
                 * The field itself still holds "0", so code reading the field directly, including
                 * default serialization, sees "0" while this getter hands out "". Copying a vote
                 * through getMeSelect into setMeSelect turns "0" into "" for good.
                 */
                public String getMeSelect() {
                    if("0".equals(meSelect))
                        return "";
                    else
                        return meSelect;
                }

                public void setMeSelect(String meSelect) {
                    this.meSelect = meSelect;
                }

                /**
                 * totalNum is set on its own; it is not summed from the num values of the options
                 * in voteContent.
                 */
                public int getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(int totalNum) {
                    this.totalNum = totalNum;
                }

                public String getVoteId() {
                    return voteId;
                }

                public void setVoteId(String voteId) {
                    this.voteId = voteId;
                }

                public String getVoteTitle() {
                    return voteTitle;
                }

                public void setVoteTitle(String voteTitle) {
                    this.voteTitle = voteTitle;
                }

                /**
                 * Returns the stored list itself, not a copy; it is null until setVoteContent is
                 * called.
                 */
                public List<VoteContentBean> getVoteContent() {
                    return voteContent;
                }

                public void setVoteContent(List<VoteContentBean> voteContent) {
                    this.voteContent = voteContent;
                }

                /**
                 * One vote option holding a count, percent text, label, id and an isAnimed flag.
                 * percent is a String that nothing here recomputes from num or from the parent's
                 * totalNum.
                 */
                public static class VoteContentBean implements Serializable{

                    private int num;
                    private String percent;
                    private String voteContent;
                    private String voteContentId;
                    /**
                     * The field is named isAnimed but the accessors are isAnimed() and
                     * setAnimed(), so under JavaBeans naming the property is animed, not isAnimed.
                     */
                    private boolean isAnimed;

                    public int getNum() {
                        return num;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public String getPercent() {
                        return percent;
                    }

                    public void setPercent(String percent) {
                        this.percent = percent;
                    }

                    public String getVoteContent() {
                        return voteContent;
                    }

                    public void setVoteContent(String voteContent) {
                        this.voteContent = voteContent;
                    }

                    public String getVoteContentId() {
                        return voteContentId;
                    }

                    public void setVoteContentId(String voteContentId) {
                        this.voteContentId = voteContentId;
                    }

                    /**
                     * Starts false on each new option and changes only through setAnimed.
                     */
                    public boolean isAnimed() {
                        return isAnimed;
                    }

                    /**
                     * The parameter is named animed, so the assignment reaches the field isAnimed
                     * without a this. prefix.
                     */
                    public void setAnimed(boolean animed) {
                        isAnimed = animed;
                    }



                }
            }

            /**
             * Builds a one-line summary with strings in single quotes and null fields printed as
             * null; cmsVote prints as Object's default class name and hash, since CmsVoteBean does
             * not override toString. hotChannelList, loveNum, newsContentCut, newsPureContent,
             * newspurecontent, shareUrlCn, subtitle, visibleAll and visibleUser are left out, so
             * two items that differ only in those print the same. The full newsContent is
             * included, so long content gives long output.
             */
            @Override
            public String toString() {
                return "DiscussionItemBean{" +
                        "authorUserCenterId='" + authorUserCenterId + '\'' +
                        ", certifiedRole='" + certifiedRole + '\'' +
                        ", cmsVote=" + cmsVote +
                        ", channelCodeList='" + channelCodeList + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", displayImage='" + displayImage + '\'' +
                        ", displayType=" + displayType +
                        ", firstPublishTime='" + firstPublishTime + '\'' +
                        ", hotChannelCodeList='" + hotChannelCodeList + '\'' +
                        ", imageUrl='" + imageUrl + '\'' +
                        ", isCollect=" + isCollect +
                        ", isComment=" + isComment +
                        ", isLike=" + isLike +
                        ", isMe=" + isMe +
                        ", isReport=" + isReport +
                        ", isTop=" + isTop +
                        ", isVote=" + isVote +
                        ", lastOperatorUserCenterId='" + lastOperatorUserCenterId + '\'' +
                        ", mainChannelCode='" + mainChannelCode + '\'' +
                        ", name='" + name + '\'' +
                        ", newsId='" + newsId + '\'' +
                        ", newsKeywords='" + newsKeywords + '\'' +
                        ", newsPublishType=" + newsPublishType +
                        ", newsRemark='" + newsRemark + '\'' +
                        ", newsSummary='" + newsSummary + '\'' +
                        ", newsTitle='" + newsTitle + '\'' +
                        ", newsType=" + newsType +
                        ", status=" + status +
                        ", topChannelCodes='" + topChannelCodes + '\'' +
                        ", totalClickNum=" + totalClickNum +
                        ", totalCollectNum=" + totalCollectNum +
                        ", totalCommentsNum=" + totalCommentsNum +
                        ", totalLikesNum=" + totalLikesNum +
                        ", totalReportNum=" + totalReportNum +
                        ", unionId='" + unionId + '\'' +
                        ", userCenterId='" + userCenterId + '\'' +
                        ", newsContent='" + newsContent + '\'' +
                        ", quoteCodeList='" + quoteCodeList + '\'' +
                        ", topicIdList='" + topicIdList + '\'' +
                        ", newskeywords='" + newskeywords + '\'' +
                        ", shareUrl='" + shareUrl + '\'' +
                        '}';
            }

            public String getNewsContent() {
                return newsContent;
            }

            public void setNewsContent(String newsContent) {
                this.newsContent = newsContent;
            }

            public String getQuoteCodeList() {
                return quoteCodeList;
            }

            public void setQuoteCodeList(String quoteCodeList) {
                this.quoteCodeList = quoteCodeList;
            }

            /**
             * newsContentCut is a separate field from newsContent; setting one does not derive or
             * trim the other.
             */
            public String getNewsContentCut() {
                return newsContentCut;
            }

            public void setNewsContentCut(String newsContentCut) {
                this.newsContentCut = newsContentCut;
            }

            public String getTopicIdList() {
                return topicIdList;
            }

            public void setTopicIdList(String topicIdList) {
                this.topicIdList = topicIdList;
            }

            public String getNewskeywords() {
                return newskeywords;
            }

            public void setNewskeywords(String newskeywords) {
                this.newskeywords = newskeywords;
            }

            public String getNewsPureContent() {
                return newsPureContent;
            }

            public void setNewsPureContent(String newsPureContent) {
                this.newsPureContent = newsPureContent;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            /**
             * shareUrlCn is kept apart from shareUrl; neither is built from the other or from
             * newsId.
             */
            public String getShareUrlCn() {
                return shareUrlCn;
            }

            public void setShareUrlCn(String shareUrlCn) {
                this.shareUrlCn = shareUrlCn;
            }

            /**
             * Pairs with getNewsPureContent above; each reads only its own field, so which one
             * holds a value depends on which setter was used.
             */
            public String getNewspurecontent() {
                return newspurecontent;
            }

            public void setNewspurecontent(String newspurecontent) {
                this.newspurecontent = newspurecontent;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public boolean isVisibleAll() {
                return visibleAll;
            }

            public void setVisibleAll(boolean visibleAll) {
                this.visibleAll = visibleAll;
            }

            /**
             * visibleUser is a single String next to the visibleAll flag; no method here checks
             * the two against each other.
             */
            public String getVisibleUser() {
                return visibleUser;
            }

            public void setVisibleUser(String visibleUser) {
                this.visibleUser = visibleUser;
            }
        }
    }
}
