/*
 * Holds a nested reply listing. The outer object carries an int code, a message, a rollback flag
 * and a DataBean. DataBean pairs a FromUserBean record with a RepliesBean page, whose list holds
 * ListBean entries; each entry may point to a ParentToUserBean and a ToUserBean. Data moves only
 * by assignment: every setter stores the given value or reference as is, and every getter returns
 * it. Nothing is validated, copied or derived, so callers fill the tree top-down and must
 * null-check each level when reading.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A fresh instance has code 0, rollback false, and null data and message until the setters run.
 */
public class DiscussionMyReplyBean {

    /**
     * Primitive int, so it reads 0 both when set to 0 and when never set.
     */
    private int code;
    /**
     * Null until setData is called. After that, getData returns the same DataBean instance, so
     * edits made through it change this object's tree.
     */
    private DataBean data;
    private String message;
    /**
     * Read back through isRollback, following the JavaBeans form for boolean getters.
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
     * Groups the user record and the page of replies. Both references start null and are
     * independent, so either may be set without the other.
     */
    public static class DataBean {
        private FromUserBean fromUser;
        private RepliesBean replies;

        public FromUserBean getFromUser() {
            return fromUser;
        }

        public RepliesBean getReplies() {
            return replies;
        }

        public void setFromUser(FromUserBean fromUser) {
            this.fromUser = fromUser;
        }

        public void setReplies(RepliesBean replies) {
            this.replies = replies;
        }

        /**
         * Paging state plus one page of items. Every int here defaults to 0 and every boolean to
         * false, and none is derived from the others. For example, setPageNum(5) with pages still
         * 0 is stored unchanged. Any consistency between pageNum, pages, startRow and endRow has
         * to come from whoever fills the object.
         */
        public static class RepliesBean {
            private int endRow;
            /**
             * hasNextPage and hasPreviousPage are stored flags, not computed from pageNum and
             * pages; they change only through their setters.
             */
            private boolean hasNextPage;
            private boolean hasPreviousPage;
            /**
             * These boolean fields already start with "is", so their getters are named
             * isIsFirstPage and isIsLastPage. Under JavaBeans naming rules these expose properties
             * called isFirstPage and isLastPage. Renaming either the field or the accessor changes
             * how bean-based tools see the property.
             */
            private boolean isFirstPage;
            private boolean isLastPage;
            /**
             * Declared as ArrayList rather than List, so setList accepts only an ArrayList or a
             * subclass of it. Widening this type changes the public getter and setter signatures.
             */
            private ArrayList<ListBean> list;
            private int navigateFirstPage;
            private int navigateLastPage;
            private int navigatePages;
            /**
             * Typed as the List interface, unlike list above, so any List implementation can be
             * set here.
             */
            private List<Integer> navigatepageNums;
            private int nextPage;
            private int pageNum;
            private int pageSize;
            private int pages;
            private int prePage;
            /**
             * size is its own stored value and is not computed from list. For example, setSize(3)
             * with a list of 10 items keeps both as given.
             */
            private int size;
            private int startRow;
            /**
             * total is independent of the list length; a page holding 10 items may carry total
             * 250, and nothing here checks the two against each other.
             */
            private int total;

            public int getEndRow() {
                return endRow;
            }

            /**
             * Returns the stored reference itself, so adding to or removing from the returned list
             * changes this bean's contents.
             */
            public ArrayList<ListBean> getList() {
                return list;
            }

            public int getNavigateFirstPage() {
                return navigateFirstPage;
            }

            public int getNavigateLastPage() {
                return navigateLastPage;
            }

            public int getNavigatePages() {
                return navigatePages;
            }

            public List<Integer> getNavigatepageNums() {
                return navigatepageNums;
            }

            public int getNextPage() {
                return nextPage;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPages() {
                return pages;
            }

            public int getPrePage() {
                return prePage;
            }

            public int getSize() {
                return size;
            }

            public int getStartRow() {
                return startRow;
            }

            public int getTotal() {
                return total;
            }

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public boolean isHasPreviousPage() {
                return hasPreviousPage;
            }

            public boolean isIsFirstPage() {
                return isFirstPage;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public void setEndRow(int endRow) {
                this.endRow = endRow;
            }

            public void setHasNextPage(boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
            }

            public void setHasPreviousPage(boolean hasPreviousPage) {
                this.hasPreviousPage = hasPreviousPage;
            }

            /**
             * The setter name setIsFirstPage pairs with the isIsFirstPage getter, so both refer to
             * one property. Renaming only one of the pair would split it into two.
             */
            public void setIsFirstPage(boolean isFirstPage) {
                this.isFirstPage = isFirstPage;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }

            /**
             * Keeps the caller's list object rather than a copy, so later changes the caller makes
             * to it show up through getList. Passing null is allowed and makes getList return
             * null.
             */
            public void setList(ArrayList<ListBean> list) {
                this.list = list;
            }

            public void setNavigateFirstPage(int navigateFirstPage) {
                this.navigateFirstPage = navigateFirstPage;
            }

            public void setNavigateLastPage(int navigateLastPage) {
                this.navigateLastPage = navigateLastPage;
            }

            public void setNavigatePages(int navigatePages) {
                this.navigatePages = navigatePages;
            }

            /**
             * Also stores the reference as given; no copy is taken and null is accepted.
             */
            public void setNavigatepageNums(List<Integer> navigatepageNums) {
                this.navigatepageNums = navigatepageNums;
            }

            public void setNextPage(int nextPage) {
                this.nextPage = nextPage;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setPrePage(int prePage) {
                this.prePage = prePage;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * One reply entry. Ids, the like count and the liked marker are all Strings, so any
             * numeric or boolean use needs parsing by the reader. status is the only int here and
             * reads 0 when unset.
             */
            public static class ListBean {
                private String commentId;
                private String content;
                private String createTime;
                private String fromUserId;
                /**
                 * Kept as text, so comparing two like counts as Strings orders them lexically: "9"
                 * sorts after "10" unless both are parsed first.
                 */
                private String likeNum;
                private String liked;
                private String newsId;
                /**
                 * parentContent is a separate String held in this entry. It is not fetched from,
                 * or linked to, the entry that parentReplyId names.
                 */
                private String parentContent;
                private String parentReplyId;
                /**
                 * Both the nested ParentToUserBean object and the separate parentToUserId string
                 * are stored. Nothing here keeps them in step, so one can be set while the other
                 * stays null or holds a different id.
                 */
                private ParentToUserBean parentToUser;
                private String parentToUserId;
                private String replyId;
                private int status;
                /**
                 * toUser and toUserId are likewise independent fields with no cross-check between
                 * them.
                 */
                private ToUserBean toUser;
                private String toUserId;

                public String getCommentId() {
                    return commentId;
                }

                public String getContent() {
                    return content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getFromUserId() {
                    return fromUserId;
                }

                public String getLikeNum() {
                    return likeNum;
                }

                public String getLiked() {
                    return liked;
                }

                public String getNewsId() {
                    return newsId;
                }

                public String getParentContent() {
                    return parentContent;
                }

                public String getParentReplyId() {
                    return parentReplyId;
                }

                /**
                 * Returns the nested object itself, so changing its fields through the result
                 * changes this entry.
                 */
                public ParentToUserBean getParentToUser() {
                    return parentToUser;
                }

                public String getParentToUserId() {
                    return parentToUserId;
                }

                public String getReplyId() {
                    return replyId;
                }

                public int getStatus() {
                    return status;
                }

                public ToUserBean getToUser() {
                    return toUser;
                }

                public String getToUserId() {
                    return toUserId;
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

                public void setFromUserId(String fromUserId) {
                    this.fromUserId = fromUserId;
                }

                public void setLikeNum(String likeNum) {
                    this.likeNum = likeNum;
                }

                public void setLiked(String liked) {
                    this.liked = liked;
                }

                public void setNewsId(String newsId) {
                    this.newsId = newsId;
                }

                public void setParentContent(String parentContent) {
                    this.parentContent = parentContent;
                }

                public void setParentReplyId(String parentReplyId) {
                    this.parentReplyId = parentReplyId;
                }

                public void setParentToUser(ParentToUserBean parentToUser) {
                    this.parentToUser = parentToUser;
                }

                public void setParentToUserId(String parentToUserId) {
                    this.parentToUserId = parentToUserId;
                }

                public void setReplyId(String replyId) {
                    this.replyId = replyId;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setToUser(ToUserBean toUser) {
                    this.toUser = toUser;
                }

                public void setToUserId(String toUserId) {
                    this.toUserId = toUserId;
                }

                /**
                 * Has the same five fields as ToUserBean but is a separate class. An instance of
                 * one cannot be assigned or passed where the other is expected, so copying between
                 * them has to go field by field.
                 */
                public static class ParentToUserBean {
                    private String certifiedRole;
                    private String image;
                    /**
                     * isAuth is an int, unlike the String fields beside it, and reads 0 until
                     * setIsAuth is called.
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
                 * Same field layout as ParentToUserBean. A change to one class's fields is not
                 * reflected in the other.
                 */
                public static class ToUserBean {
                    private String certifiedRole;
                    private String image;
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
            }
        }

        /**
         * User record with mixed types: most status fields are ints that default to 0, while
         * appleStatus is a plain Object.
         */
        public static class FromUserBean {
            private int appUserId;
            /**
             * Typed as Object, so any value, including null, can be stored. Code that reads it
             * must check or cast the runtime type before use.
             */
            private Object appleStatus;
            private String email;
            private int emailStatus;
            private String imageUrl;
            private int limitActionStatus;
            private String mobile;
            private String nickName;
            private int qqStatus;
            private int realnameStatus;
            /**
             * This status belongs to FromUserBean and is unrelated to ListBean.status; both are
             * ints defaulting to 0.
             */
            private int status;
            private String userCenterId;
            /**
             * userId and appUserId are both ints and userCenterId is a String. The three are
             * stored separately, with no link enforced between them.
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

            /**
             * Accepts any Object, so a value of the wrong type is only discovered when a reader
             * casts it.
             */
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
