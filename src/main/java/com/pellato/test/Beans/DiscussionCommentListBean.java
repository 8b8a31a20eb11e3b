/*
 * Holds a paged list of comment records as a tree of plain mutable objects. The outer class wraps
 * a status code, a message and a rollback flag around one DataDTO. DataDTO carries paging numbers
 * and an ArrayList of ItemsDTO. Each ItemsDTO holds its sender as a FromUserDTO and a list of
 * TopRepliesBean, and each reply has its own sender and receiver objects. No method computes or
 * checks anything: values go in only through setters and come out unchanged through getters, and
 * every field keeps its Java default (0, false or null) until its setter runs.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;
import java.util.List;

public class DiscussionCommentListBean {

    /**
     * Stored as given with no range check, so any meaning given to particular values belongs to
     * the callers reading it.
     */
    private int code;
    /**
     * Stays null until setData runs, so a chain such as getData().getItems() throws
     * NullPointerException on an instance whose data was never set.
     */
    private DataDTO data;
    private String message;
    /**
     * A primitive boolean, so it reads false unless setRollback(true) is called; its getter uses
     * the is-prefix form for booleans instead of get.
     */
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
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

    /**
     * Stores the passed reference itself rather than a copy, so later changes made through that
     * object are visible through getData.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * Static nested, so it needs no outer instance: new DiscussionCommentListBean.DataDTO() can be
     * built and filled on its own and attached later with setData.
     */
    public static class DataDTO {

        /**
         * Typed as the concrete ArrayList rather than List, so setItems accepts only an ArrayList
         * or a subclass; a list from elsewhere, such as the result of List.of, must be wrapped in
         * new ArrayList<>(...) first.
         */
        private ArrayList<ItemsDTO> items;
        /**
         * The four paging numbers are independent fields: nothing derives totalPage from
         * totalRecord and pageSize. For example, 45 records with a page size of 10 read back a
         * totalPage of 5 only if 5 was set, and any value, including 0 or a negative, is stored as
         * passed.
         */
        private int pageNo;
        private int pageSize;
        private int totalPage;
        private int totalRecord;

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * what this object holds; it returns null, not an empty list, when no list was set.
         */
        public ArrayList<ItemsDTO> getItems() {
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


        public void setItems(ArrayList<ItemsDTO> items) {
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
         * Flag-like fields such as isLiked, isTeacher, isHeadMaster and isCommentAuthor are int,
         * not boolean, so any int is accepted and nothing here limits them to 0 or 1.
         */
        public static class ItemsDTO {

            private int anonymous;
            private String commentContent;
            private String commentId;
            /**
             * Kept as a String that nothing here parses, so sorting by it with compareTo orders by
             * characters rather than by time; for example, "9" sorts after "10".
             */
            private String createTime;
            private FromUserDTO fromUser;
            private int isCommentAuthor;
            private int isHeadMaster;
            private int isLiked;
            private int isTeacher;
            /**
             * likesNum and replyNum are Strings, so arithmetic needs parsing:
             * Integer.parseInt("12") gives 12, while a null or non-numeric value makes parseInt
             * throw NumberFormatException.
             */
            private String likesNum;
            private String replyNum;
            private String selfStr;
            private int star;
            private int status;
            private String targetId;
            private String translateCommentContent;
            /**
             * Declared as List, unlike the ArrayList of items above, so setTopReplies takes any
             * List implementation; if an unmodifiable list was set, adding to the result of
             * getTopReplies throws UnsupportedOperationException.
             */
            private List<TopRepliesBean> topReplies;
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getAnonymous() {
                return anonymous;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getCommentId() {
                return commentId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public FromUserDTO getFromUser() {
                return fromUser;
            }

            public int getIsCommentAuthor() {
                return isCommentAuthor;
            }

            public int getIsHeadMaster() {
                return isHeadMaster;
            }

            public int getIsLiked() {
                return isLiked;
            }

            public int getIsTeacher() {
                return isTeacher;
            }

            public String getLikesNum() {
                return likesNum;
            }

            public String getReplyNum() {
                return replyNum;
            }

            public String getSelfStr() {
                return selfStr;
            }

            public int getStar() {
                return star;
            }

            public int getStatus() {
                return status;
            }

            public String getTargetId() {
                return targetId;
            }

            public String getTranslateCommentContent() {
                return translateCommentContent;
            }

            /**
             * Returns the stored list, not a copy, and null until setTopReplies runs, so callers
             * iterating it must check for null first.
             */
            public List<TopRepliesBean> getTopReplies() {
                return topReplies;
            }

            public void setAnonymous(int anonymous) {
                this.anonymous = anonymous;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFromUser(FromUserDTO fromUser) {
                this.fromUser = fromUser;
            }

            public void setIsCommentAuthor(int isCommentAuthor) {
                this.isCommentAuthor = isCommentAuthor;
            }

            public void setIsHeadMaster(int isHeadMaster) {
                this.isHeadMaster = isHeadMaster;
            }

            public void setIsLiked(int isLiked) {
                this.isLiked = isLiked;
            }

            public void setIsTeacher(int isTeacher) {
                this.isTeacher = isTeacher;
            }

            public void setLikesNum(String likesNum) {
                this.likesNum = likesNum;
            }

            public void setReplyNum(String replyNum) {
                this.replyNum = replyNum;
            }

            public void setSelfStr(String selfStr) {
                this.selfStr = selfStr;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }

            public void setTranslateCommentContent(String translateCommentContent) {
                this.translateCommentContent = translateCommentContent;
            }

            public void setTopReplies(List<TopRepliesBean> topReplies) {
                this.topReplies = topReplies;
            }

            /**
             * FromUserDTO is a separate type from TopRepliesBean.FromUserBean and also carries
             * certifiedStatus, so an object of one cannot be assigned to a field of the other even
             * though their shared fields match.
             */
            public static class FromUserDTO {

                private int certifiedStatus;
                private String imageUrl;
                private String nickName;
                private String userCenterId;

                public int getCertifiedStatus() {
                    return certifiedStatus;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getUserCenterId() {
                    return userCenterId;
                }

                public void setCertifiedStatus(int certifiedStatus) {
                    this.certifiedStatus = certifiedStatus;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setUserCenterId(String userCenterId) {
                    this.userCenterId = userCenterId;
                }
            }

            /**
             * A reply refers to its comment and to any parent reply only through the strings
             * commentId and parentReplyId; no object reference links it to an ItemsDTO or to
             * another reply, so matching them up means comparing these strings.
             */
            public static class TopRepliesBean {

                private String commentId;
                private String createTime;
                private FromUserBean fromUser;
                private int isReplyAuthor;
                /**
                 * likeNum is a String and liked an int here, while ItemsDTO names its own fields
                 * likesNum and isLiked, so code moving values between the two classes must map the
                 * getter names by hand.
                 */
                private String likeNum;
                private int liked;
                private String parentReplyId;
                private String replyContent;
                private String replyId;
                private String selfStr;
                private int status;
                private ToUserBean toUser;
                /**
                 * translateReplyContent and translationContent are two separate fields, and
                 * setting one leaves the other unchanged.
                 */
                private String translateReplyContent;
                private String translationContent;

                public String getCommentId() {
                    return commentId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public FromUserBean getFromUser() {
                    return fromUser;
                }

                public int getIsReplyAuthor() {
                    return isReplyAuthor;
                }

                public String getLikeNum() {
                    return likeNum;
                }

                public int getLiked() {
                    return liked;
                }

                public String getParentReplyId() {
                    return parentReplyId;
                }

                public String getReplyContent() {
                    return replyContent;
                }

                public String getReplyId() {
                    return replyId;
                }

                public String getSelfStr() {
                    return selfStr;
                }

                public int getStatus() {
                    return status;
                }

                public ToUserBean getToUser() {
                    return toUser;
                }

                public String getTranslateReplyContent() {
                    return translateReplyContent;
                }

                public String getTranslationContent() {
                    return translationContent;
                }

                public void setCommentId(String commentId) {
                    this.commentId = commentId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setFromUser(FromUserBean fromUser) {
                    this.fromUser = fromUser;
                }

                public void setIsReplyAuthor(int isReplyAuthor) {
                    this.isReplyAuthor = isReplyAuthor;
                }

                public void setLikeNum(String likeNum) {
                    this.likeNum = likeNum;
                }

                public void setLiked(int liked) {
                    this.liked = liked;
                }

                public void setParentReplyId(String parentReplyId) {
                    this.parentReplyId = parentReplyId;
                }

                public void setReplyContent(String replyContent) {
                    this.replyContent = replyContent;
                }

                public void setReplyId(String replyId) {
                    this.replyId = replyId;
                }

                public void setSelfStr(String selfStr) {
                    this.selfStr = selfStr;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setToUser(ToUserBean toUser) {
                    this.toUser = toUser;
                }

                public void setTranslateReplyContent(String translateReplyContent) {
                    this.translateReplyContent = translateReplyContent;
                }

                public void setTranslationContent(String translationContent) {
                    this.translationContent = translationContent;
                }

                /**
                 * FromUserBean and ToUserBean declare the same three fields but are distinct
                 * classes, so a value can only move between them by copying field by field.
                 */
                public static class FromUserBean {

                    private String imageUrl;
                    private String nickName;
                    private String userCenterId;

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public String getUserCenterId() {
                        return userCenterId;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public void setUserCenterId(String userCenterId) {
                        this.userCenterId = userCenterId;
                    }
                }

                /**
                 * Filled only through its setters; every field reads null until set, as no
                 * constructor or default value is given.
                 */
                public static class ToUserBean {

                    private String imageUrl;
                    private String nickName;
                    private String userCenterId;

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public String getUserCenterId() {
                        return userCenterId;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public void setUserCenterId(String userCenterId) {
                        this.userCenterId = userCenterId;
                    }
                }
            }
        }
    }
}
