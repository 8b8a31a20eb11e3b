/*
 * Holds a live room's state (a live flag, stream URL and live type, all strings) together with a
 * list of CommentsBean entries. Each comment carries a nickname, avatar, creation time, content
 * and id. Setters store values unchanged and getters return them, with no parsing.
 */
package com.pellato.test.Beans;

import java.util.List;

/*
 * 直播间 评论bean
 *
 * */
public class LiveCommentBean {

    /**
     * The live flag is a string, not a boolean, so callers compare its text; this class gives it
     * no meaning.
     */
    private String isLive;
    private String liveUrl;
    private String liveType;



    /**
     * Null until setComments runs; getComments returns this same list, so appending a comment
     * through it changes the bean.
     */
    private List<CommentsBean> comments;


    public String getIsLive() {
        return isLive;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getLiveType() {
        return liveType;
    }



    public List<CommentsBean> getComments() {
        return comments;
    }



    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }



    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public static class CommentsBean {

        private String nickname;
        /**
         * The creation time stays a string; no date parsing or ordering happens here.
         */
        private String createdon;
        private String avatar;
        private String commentcontent;
        private String commentid;

        public String getNickname() {
            return nickname;
        }

        public String getCreatedon() {
            return createdon;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCommentcontent() {
            return commentcontent;
        }

        public String getCommentid() {
            return commentid;
        }



        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentcontent(String commentcontent) {
            this.commentcontent = commentcontent;
        }

        public void setCommentid(String commentid) {
            this.commentid = commentid;
        }

    }
}
