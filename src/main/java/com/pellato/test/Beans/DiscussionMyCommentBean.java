/*
 * Holds one response in which a paged list of comment records sits beside a single user record.
 * The outer class wraps code, message and rollback around a DataBean, which pairs a CommentsBean
 * (paging numbers plus an ArrayList of ItemsBean) with a FromUserBean. Each ItemsBean links to an
 * AuthorBean and to a DiscussionDataBean that describes the item the comment targets. All members
 * are plain fields behind getters and setters with no checks or derived values, so each field
 * keeps its Java default until set and each getter returns exactly what was last stored.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

public class DiscussionMyCommentBean {

    /**
     * The same four envelope fields as DiscussionCommentListBean, but the two classes share no
     * supertype, so neither can stand in for the other where one is expected.
     */
    private int code;
    /**
     * Null until setData runs, so reaching the comment list through
     * getData().getComments().getItems() passes three links, each of which returns null when its
     * setter was never called.
     */
    private DataBean data;
    private String message;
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
     * Comments and the user record are set independently, so either can be null while the other is
     * present, and nothing ties fromUser to the author of any item.
     */
    public static class DataBean {

        private CommentsBean comments;
        private FromUserBean fromUser;

        public CommentsBean getComments() {
            return comments;
        }

        public FromUserBean getFromUser() {
            return fromUser;
        }

        public void setComments(CommentsBean comments) {
            this.comments = comments;
        }

        public void setFromUser(FromUserBean fromUser) {
            this.fromUser = fromUser;
        }

        /**
         * Static nested, so it can be built alone, as new
         * DiscussionMyCommentBean.DataBean.CommentsBean(), and attached later with setComments.
         */
        public static class CommentsBean {

            /**
             * Typed as the concrete ArrayList, so setItems accepts only an ArrayList or a
             * subclass; other List implementations must be wrapped in new ArrayList<>(...) before
             * being set.
             */
            private ArrayList<ItemsBean> items;
            /**
             * The paging numbers are independent: nothing derives totalPage from totalRecord and
             * pageSize, so 45 records at 10 per page read back a totalPage of 5 only if 5 was set,
             * and 0 or negative values are stored as passed.
             */
            private int pageNo;
            private int pageSize;
            private int totalPage;
            private int totalRecord;

            /**
             * Returns the stored list itself rather than a copy, so changes through the result
             * alter this object, and the result is null when no list was set.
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
             * Each item refers to its target only through the strings targetId and
             * targetUserCenterId plus the embedded data object; no method checks that these agree
             * with each other.
             */
            public static class ItemsBean {

                private AuthorBean author;
                private String commentId;
                private String content;
                private String createTime;
                /**
                 * This nested DiscussionDataBean is a different object from the outer DataBean
                 * reached through DiscussionMyCommentBean.getData, even though both getters are
                 * named getData, so chained calls must be read carefully.
                 */
                private DiscussionDataBean data;
                /**
                 * liked is a String, while isLike in DiscussionDataBean is an int, so a test
                 * against a number must compare strings, as "1".equals(liked); writing liked == 1
                 * does not compile.
                 */
                private String liked;
                /**
                 * likesNum is a String but replyNum is an int here, the reverse of
                 * DiscussionCommentListBean.ItemsDTO, where replyNum is a String, so code handling
                 * both classes must convert one way or the other.
                 */
                private String likesNum;
                private int replyNum;
                private int status;
                private String targetId;
                private String targetUserCenterId;
                /**
                 * Any int is stored for type with no range check, and an unset value reads as 0,
                 * which cannot be told apart from an explicit 0.
                 */
                private int type;

                public AuthorBean getAuthor() {
                    return author;
                }

                public String getCommentId() {
                    return commentId;
                }

                public String getContent() {
                    return content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public DiscussionDataBean getData() {
                    return data;
                }

                public String getLiked() {
                    return liked;
                }

                public String getLikesNum() {
                    return likesNum;
                }

                public int getReplyNum() {
                    return replyNum;
                }

                public int getStatus() {
                    return status;
                }

                public String getTargetId() {
                    return targetId;
                }

                public String getTargetUserCenterId() {
                    return targetUserCenterId;
                }

                public int getType() {
                    return type;
                }

                public void setAuthor(AuthorBean author) {
                    this.author = author;
                }

                public void setCommentId(String commentId) {
                    this.commentId = commentId;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setData(DiscussionDataBean data) {
                    this.data = data;
                }

                public void setLiked(String liked) {
                    this.liked = liked;
                }

                public void setLikesNum(String likesNum) {
                    this.likesNum = likesNum;
                }

                public void setReplyNum(int replyNum) {
                    this.replyNum = replyNum;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public void setTargetUserCenterId(String targetUserCenterId) {
                    this.targetUserCenterId = targetUserCenterId;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * AuthorBean names its fields name and image, while FromUserBean uses nickName and
                 * imageUrl; the classes are unrelated types, so copying between them maps each
                 * field by hand.
                 */
                public static class AuthorBean {

                    private String certifiedRole;
                    private String image;
                    /**
                     * isAuth is an int, so any value is accepted, and an unset field reads 0.
                     */
                    private int isAuth;
                    private String name;
                    private String userCenterId;

                    public String getCertifiedRole() {
                        return certifiedRole;
                    }

                    public String getImage() {
                        return image;
                    }

                    public int getIsAuth() {
                        return isAuth;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getUserCenterId() {
                        return userCenterId;
                    }

                    public void setCertifiedRole(String certifiedRole) {
                        this.certifiedRole = certifiedRole;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public void setIsAuth(int isAuth) {
                        this.isAuth = isAuth;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setUserCenterId(String userCenterId) {
                        this.userCenterId = userCenterId;
                    }
                }

                /**
                 * The int counters and flags in this class read 0 both when set to 0 and when
                 * never set, so callers cannot tell those cases apart; the String fields, by
                 * contrast, read null when unset.
                 */
                public static class DiscussionDataBean {

                    private String authorUserCenterId;
                    private String certifiedRole;
                    /**
                     * channelCodeList, hotChannelCodeList and topChannelCodes are each a single
                     * String, not a collection; nothing here splits them into parts.
                     */
                    private String channelCodeList;
                    /**
                     * Typed as Object, so it can hold a value of any type; callers should check
                     * the type with instanceof before casting, because a wrong cast throws
                     * ClassCastException.
                     */
                    private Object cmsVote;
                    /**
                     * createTime and firstPublishTime are Strings that nothing here parses, so
                     * comparing them with compareTo orders by characters, not by time.
                     */
                    private String createTime;
                    private String displayImage;
                    private int displayType;
                    private String firstPublishTime;
                    private String hotChannelCodeList;
                    private String imageUrl;
                    private int isCollect;
                    private int isComment;
                    private int isLike;
                    private int isMe;
                    private int isReport;
                    /**
                     * isTop is Object while the neighbouring is-flags are int, so using it as a
                     * number needs a cast: (Integer) getIsTop() throws ClassCastException if it
                     * holds another type, and unboxing a null Integer throws NullPointerException.
                     */
                    private Object isTop;
                    private int isVote;
                    private String lastOperatorUserCenterId;
                    private String mainChannelCode;
                    private String name;
                    private String newsId;
                    private String newsKeywords;
                    private int newsPublishType;
                    private String newsRemark;
                    private String newsSummary;
                    private String newsTitle;
                    private int newsType;
                    private int status;
                    private String topChannelCodes;
                    /**
                     * Each total is an int capped at Integer.MAX_VALUE (2147483647). Adding two
                     * large totals as int can wrap past that cap to a negative number, so a caller
                     * summing them should widen to long first.
                     */
                    private int totalClickNum;
                    private int totalCollectNum;
                    private int totalCommentsNum;
                    private int totalLikesNum;
                    private int totalReportNum;
                    private String unionId;
                    private String userCenterId;

                    public String getAuthorUserCenterId() {
                        return authorUserCenterId;
                    }

                    public String getCertifiedRole() {
                        return certifiedRole;
                    }

                    public String getChannelCodeList() {
                        return channelCodeList;
                    }

                    public Object getCmsVote() {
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

                    public Object getIsTop() {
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

                    public void setAuthorUserCenterId(String authorUserCenterId) {
                        this.authorUserCenterId = authorUserCenterId;
                    }

                    public void setCertifiedRole(String certifiedRole) {
                        this.certifiedRole = certifiedRole;
                    }

                    public void setChannelCodeList(String channelCodeList) {
                        this.channelCodeList = channelCodeList;
                    }

                    public void setCmsVote(Object cmsVote) {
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

                    public void setIsLike(int isLike) {
                        this.isLike = isLike;
                    }

                    public void setIsMe(int isMe) {
                        this.isMe = isMe;
                    }

                    public void setIsReport(int isReport) {
                        this.isReport = isReport;
                    }

                    public void setIsTop(Object isTop) {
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
                }
            }
        }

        /**
         * Separate from ItemsBean.AuthorBean and from the reply user classes in
         * DiscussionCommentListBean; it holds the most fields of any user class in this document,
         * all set independently.
         */
        public static class FromUserBean {

            private int appUserId;
            /**
             * appleStatus is Object while every other status field here is an int, so reading it
             * as a number needs an instanceof check and a cast, and null is a possible value.
             */
            private Object appleStatus;
            /**
             * email and mobile are stored as plain Strings with no format check, so any text,
             * including an empty string or null, is accepted.
             */
            private String email;
            private int emailStatus;
            private String imageUrl;
            private int limitActionStatus;
            private String mobile;
            private String nickName;
            /**
             * qqStatus, wbStatus, wxStatus, emailStatus and realnameStatus are separate ints with
             * no shared rule, so setting one never changes another.
             */
            private int qqStatus;
            private int realnameStatus;
            private int status;
            private String userCenterId;
            /**
             * userId and appUserId are ints while userCenterId is a String; the three identifiers
             * are held independently, and nothing here keeps them consistent with each other.
             */
            private int userId;
            private String userName;
            private int wbStatus;
            private int wxStatus;

            public int getAppUserId() {
                return appUserId;
            }

            public Object getAppleStatus() {
                return appleStatus;
            }

            public String getEmail() {
                return email;
            }

            public int getEmailStatus() {
                return emailStatus;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getLimitActionStatus() {
                return limitActionStatus;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickName() {
                return nickName;
            }

            public int getQqStatus() {
                return qqStatus;
            }

            public int getRealnameStatus() {
                return realnameStatus;
            }

            public int getStatus() {
                return status;
            }

            public String getUserCenterId() {
                return userCenterId;
            }

            /**
             * Returns 0 when setUserId was never called, the same value an explicit 0 would give.
             */
            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getWbStatus() {
                return wbStatus;
            }

            public int getWxStatus() {
                return wxStatus;
            }

            public void setAppUserId(int appUserId) {
                this.appUserId = appUserId;
            }

            public void setAppleStatus(Object appleStatus) {
                this.appleStatus = appleStatus;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setEmailStatus(int emailStatus) {
                this.emailStatus = emailStatus;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setLimitActionStatus(int limitActionStatus) {
                this.limitActionStatus = limitActionStatus;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setQqStatus(int qqStatus) {
                this.qqStatus = qqStatus;
            }

            public void setRealnameStatus(int realnameStatus) {
                this.realnameStatus = realnameStatus;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserCenterId(String userCenterId) {
                this.userCenterId = userCenterId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setWbStatus(int wbStatus) {
                this.wbStatus = wbStatus;
            }

            public void setWxStatus(int wxStatus) {
                this.wxStatus = wxStatus;
            }
        }
    }
}
