/*
 * Holds one page of messages: data wraps a list of ListBean items and an isLastPage flag. Each
 * item carries plain text fields plus three nested parts, followMe, commentMe and likeMe; nothing
 * here checks which of them are filled, so any of them may be null. commentMe in turn holds a
 * CommentBean and a ReplyBean. Four distinct nested types share the simple name FromUserBean, each
 * with different fields, so code must name them through their enclosing type. Only liked, likesNum
 * and isMutualFollow have setters, so just those can be changed in place.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MyMessageListByCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * A primitive, so a missing value reads false, the same as an explicit false.
         */
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {

            /**
             * Kept as text; nothing here parses it or sorts by it.
             */
            private String createTime;
            private FollowMeBean followMe;
            private String redirectUrl;
            private String messageTitle;
            /**
             * An int, so an absent value reads 0; no mapping from its values to the nested parts
             * is defined here.
             */
            private int commentType;
            private CommentMeBean commentMe;
            private LikeMeBean likeMe;
            private String messageContent;
            /**
             * Kept as text; no code here uses it to choose among followMe, commentMe and likeMe.
             */
            private String messageCode;

            public String getCreateTime() {
                return createTime;
            }

            public FollowMeBean getFollowMe() {
                return followMe;
            }

            /**
             * Stored as text; nothing here checks that it is a usable address.
             */
            public String getRedirectUrl() {
                return redirectUrl;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public int getCommentType() {
                return commentType;
            }

            public CommentMeBean getCommentMe() {
                return commentMe;
            }

            public LikeMeBean getLikeMe() {
                return likeMe;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public String getMessageCode() {
                return messageCode;
            }

            public static class CommentMeBean {

                /**
                 * ReplyBean carries its own commentId, which nothing here checks against the
                 * commentId in comment.
                 */
                private CommentBean comment;
                private ReplyBean reply;

                public CommentBean getComment() {
                    return comment;
                }

                public ReplyBean getReply() {
                    return reply;
                }

                public static class CommentBean {

                    /**
                     * An int, unlike the String user ids, so an absent value reads 0.
                     */
                    private int commentId;
                    private String commentContent;
                    private FromUserBean fromUser;
                    private int liked;
                    private int likesNum;

                    public int getCommentId() {
                        return commentId;
                    }

                    public String getCommentContent() {
                        return commentContent;
                    }

                    public FromUserBean getFromUser() {
                        return fromUser;
                    }

                    public int getLiked() {
                        return liked;
                    }

                    /**
                     * Writes liked alone and leaves likesNum unchanged, so a caller that flips
                     * liked must also call setLikesNum to keep the two in step.
                     */
                    public void setLiked(int liked) {
                        this.liked = liked;
                    }

                    public int getLikesNum() {
                        return likesNum;
                    }

                    /**
                     * Stores the count as given, with no lower bound, so nothing here stops it
                     * from going below 0.
                     */
                    public void setLikesNum(int likesNum) {
                        this.likesNum = likesNum;
                    }

                    /**
                     * The first of four nested FromUserBean types; this one holds only
                     * userCenterId.
                     */
                    public static class FromUserBean {

                        private String userCenterId;

                        public String getUserCenterId() {
                            return userCenterId;
                        }
                    }
                }

                public static class ReplyBean {

                    private int replyId;
                    private int commentId;
                    /**
                     * An int, so an absent parent id reads 0; nothing here resolves it to another
                     * ReplyBean.
                     */
                    private int parentReplyId;
                    private String replyContent;
                    private FromUserBean fromUser;
                    private int liked;
                    private int likesNum;

                    public int getReplyId() {
                        return replyId;
                    }

                    public int getCommentId() {
                        return commentId;
                    }

                    public int getParentReplyId() {
                        return parentReplyId;
                    }

                    public String getReplyContent() {
                        return replyContent;
                    }

                    public FromUserBean getFromUser() {
                        return fromUser;
                    }

                    public int getLiked() {
                        return liked;
                    }

                    /**
                     * Same rule as on CommentBean: liked and likesNum are set separately and are
                     * never kept in step here.
                     */
                    public void setLiked(int liked) {
                        this.liked = liked;
                    }

                    public int getLikesNum() {
                        return likesNum;
                    }

                    public void setLikesNum(int likesNum) {
                        this.likesNum = likesNum;
                    }

                    /**
                     * Differs from the comment's FromUserBean by also carrying nickName.
                     */
                    public static class FromUserBean {

                        private String userCenterId;
                        private String nickName;

                        public String getUserCenterId() {
                            return userCenterId;
                        }

                        public String getNickName() {
                            return nickName;
                        }
                    }
                }
            }

            public static class FollowMeBean {

                private FromUserBean fromUser;
                /**
                 * An int, so an absent value reads 0; its setter changes it without touching
                 * fromUser.
                 */
                private int isMutualFollow;

                public FromUserBean getFromUser() {
                    return fromUser;
                }

                public int getIsMutualFollow() {
                    return isMutualFollow;
                }

                public void setIsMutualFollow(int isMutualFollow) {
                    this.isMutualFollow = isMutualFollow;
                }

                /**
                 * This FromUserBean has userCenterId and imageUrl but no nickName.
                 */
                public static class FromUserBean {

                    private String userCenterId;
                    private String imageUrl;

                    public String getUserCenterId() {
                        return userCenterId;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }
                }
            }

            public static class LikeMeBean {

                private FromUserBean fromUser;
                /**
                 * targetUser and parentTargetUser are separate types with the same single field,
                 * so one can't be passed where the other is expected.
                 */
                private TargetUserBean targetUser;
                private ParentTargetUserBean parentTargetUser;
                /**
                 * Plain text, null when absent.
                 */
                private String targetContent;

                public FromUserBean getFromUser() {
                    return fromUser;
                }

                public TargetUserBean getTargetUser() {
                    return targetUser;
                }

                public ParentTargetUserBean getParentTargetUser() {
                    return parentTargetUser;
                }

                public String getTargetContent() {
                    return targetContent;
                }

                /**
                 * The only FromUserBean without userCenterId; it has imageUrl and nickName
                 * instead.
                 */
                public static class FromUserBean {

                    private String imageUrl;
                    private String nickName;

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public String getNickName() {
                        return nickName;
                    }
                }

                public static class TargetUserBean {

                    private String nickName;

                    public String getNickName() {
                        return nickName;
                    }
                }

                public static class ParentTargetUserBean {

                    private String nickName;

                    public String getNickName() {
                        return nickName;
                    }
                }
            }
        }
    }
}
