/*
 * Holds one item: text fields, media paths, two flags and a list of MoreOrLessBean type/value
 * pairs. It is Serializable, and so is that nested class. Every accessor stores or returns its
 * field as is, except getPublishTime. That getter runs a non-empty stored time through
 * DateUtils2.dateFormatByCurrentTimeZone on each call, so the stored and returned publish times
 * can differ.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import unnamed.DateUtils2;

/**
 * Fields that are never set stay null, and zhiding and isRed stay false.
 */
public class ExpressBean implements Serializable {
    private String audio;
    private String imgPath;
    private String linkUrl;
    private String operate;
    private String caijylid;
    private String title;
    private String updateTime;
    private String id;
    private String pred;
    private String pre;
    private String star;
    private String cur;
    private String jiedu;
    private String isPush;
    /**
     * Held by reference. MoreOrLessBean itself implements Serializable, so the pairs in this list
     * can be serialized along with the item.
     */
    private List<MoreOrLessBean> moreOrLess;
    private String vidio;
    private String nickname;
    private String publishTime;
    private String area;
    private String haveTitle;
    private String hxsdType;
    /**
     * pics is a list of Strings kept by reference. setPics(null) is stored, and getPics then
     * returns null.
     */
    private List<String> pics;
    /**
     * zhiding and isRed are primitive booleans, so they read false until set and cannot hold a
     * missing value.
     */
    private boolean zhiding;
    private boolean isRed;
    private String morelinkurl;

    public String getAudio() {
        return audio;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getOperate() {
        return operate;
    }

    public String getCaijylid() {
        return caijylid;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getId() {
        return id;
    }

    public String getPred() {
        return pred;
    }

    public String getPre() {
        return pre;
    }

    public String getStar() {
        return star;
    }

    public String getCur() {
        return cur;
    }

    public String getJiedu() {
        return jiedu;
    }

    public String getIsPush() {
        return isPush;
    }

    public List<MoreOrLessBean> getMoreOrLess() {
        return moreOrLess;
    }

    public String getVidio() {
        return vidio;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Reformats on every read rather than once when the value is set, so repeated calls repeat the
     * work. Writing the result back with setPublishTime stores the formatted text in place of the
     * original.
     */
    public String getPublishTime() {
        // TextUtils.isEmpty treats both null and the empty string as empty. In either case the raw
        // value is returned (null stays null, "" stays "") and the formatter is never called.
        if(!TextUtils.isEmpty(publishTime))
            return DateUtils2.dateFormatByCurrentTimeZone(publishTime);
        return publishTime;
    }

    public String getArea() {
        return area;
    }

    public String getHaveTitle() {
        return haveTitle;
    }

    public String getHxsdType() {
        return hxsdType;
    }

    public List<String> getPics() {
        return pics;
    }

    public boolean isZhiding() {
        return zhiding;
    }

    /**
     * The field isRed gets the getter isIsRed and the setter setIsRed, so under JavaBeans naming
     * the exposed property is isRed, not red.
     */
    public boolean isIsRed() {
        return isRed;
    }

    public String getMorelinkurl() {
        return morelinkurl;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setCaijylid(String caijylid) {
        this.caijylid = caijylid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPred(String pred) {
        this.pred = pred;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public void setJiedu(String jiedu) {
        this.jiedu = jiedu;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public void setMoreOrLess(List<MoreOrLessBean> moreOrLess) {
        this.moreOrLess = moreOrLess;
    }

    public void setVidio(String vidio) {
        this.vidio = vidio;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Stores the text unchanged; formatting happens only later, in getPublishTime.
     */
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setHaveTitle(String haveTitle) {
        this.haveTitle = haveTitle;
    }

    public void setHxsdType(String hxsdType) {
        this.hxsdType = hxsdType;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setZhiding(boolean zhiding) {
        this.zhiding = zhiding;
    }

    public void setIsRed(boolean isRed) {
        this.isRed = isRed;
    }

    public void setMorelinkurl(String morelinkurl) {
        this.morelinkurl = morelinkurl;
    }

    /**
     * A type/value pair of Strings with plain accessors. It implements Serializable itself, so the
     * pairs in moreOrLess can be serialized together with the outer bean.
     */
    public static class MoreOrLessBean implements Serializable {
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
