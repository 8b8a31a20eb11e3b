/*
 * Holds one media item as flat string fields plus a list of picture strings. Each field has a
 * plain getter and setter pair, with no logic between them. Fields such as ispush and haveTitle
 * are Strings, not booleans, so callers compare text and an absent value reads as null. The class
 * is Serializable, so an item can be written whole with Java serialization.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if the list held in pics is itself a serializable implementation;
 * the declared List type doesn't guarantee that.
 */
public class MediaBean implements Serializable {

    /**
     * Every field is an object type, so each reads null until its setter runs; there are no
     * defaults.
     */
    private String caozuotime;
    private String hxsdType;
    private String firstpubtime;
    private String jiedu;
    private String curr;
    private String pred;
    private String snsLinkurl;
    private String snsImgpath;
    private String operate;
    private String zhiding;
    private String haveTitle;
    private String prev;
    private String ldjy;
    private String xingji;
    private String ispush;
    /**
     * id is a String, so comparing ids between items needs equals, not ==.
     */
    private String id;
    private String guojia;
    private String title;
    private String keywords;
    private String caijylid;
    private String isjjzb;
    private String nickname;

    public String getIsjjzb() {
        return isjjzb;
    }

    public void setIsjjzb(String isjjzb) {
        this.isjjzb = isjjzb;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Held by reference: setPics stores the caller's list and getPics hands back that same object,
     * so edits on either side show up in this bean.
     */
    private List<String> pics;
    private String area;
    private String audio;

    public String getCaozuotime() {
        return caozuotime;
    }

    public void setCaozuotime(String caozuotime) {
        this.caozuotime = caozuotime;
    }

    public String getHxsdType() {
        return hxsdType;
    }

    public void setHxsdType(String hxsdType) {
        this.hxsdType = hxsdType;
    }

    public String getFirstpubtime() {
        return firstpubtime;
    }

    public void setFirstpubtime(String firstpubtime) {
        this.firstpubtime = firstpubtime;
    }

    public String getJiedu() {
        return jiedu;
    }

    public void setJiedu(String jiedu) {
        this.jiedu = jiedu;
    }

    public String getCurr() {
        return curr;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public String getPred() {
        return pred;
    }

    public void setPred(String pred) {
        this.pred = pred;
    }

    public String getSnsLinkurl() {
        return snsLinkurl;
    }

    public void setSnsLinkurl(String snsLinkurl) {
        this.snsLinkurl = snsLinkurl;
    }

    public String getSnsImgpath() {
        return snsImgpath;
    }

    public void setSnsImgpath(String snsImgpath) {
        this.snsImgpath = snsImgpath;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getZhiding() {
        return zhiding;
    }

    public void setZhiding(String zhiding) {
        this.zhiding = zhiding;
    }

    public String getHaveTitle() {
        return haveTitle;
    }

    public void setHaveTitle(String haveTitle) {
        this.haveTitle = haveTitle;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public String getLdjy() {
        return ldjy;
    }

    public void setLdjy(String ldjy) {
        this.ldjy = ldjy;
    }

    public String getXingji() {
        return xingji;
    }

    public void setXingji(String xingji) {
        this.xingji = xingji;
    }

    public String getIspush() {
        return ispush;
    }

    public void setIspush(String ispush) {
        this.ispush = ispush;
    }

    /**
     * Returns the id text unchanged, with no trimming or parsing, so "01" and "1" stay distinct.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGuojia() {
        return guojia;
    }

    public void setGuojia(String guojia) {
        this.guojia = guojia;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCaijylid() {
        return caijylid;
    }

    public void setCaijylid(String caijylid) {
        this.caijylid = caijylid;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
