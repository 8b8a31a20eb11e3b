/*
 * Holds a configuration response made of a type, a message, a numeric status and a list of
 * entries. Each entry is a flat set of 24 string fields covering a code, name, icon, load and H5
 * settings, share text and links, ad material and trigger data, size, weight, tag, source,
 * position and a redirect value. Both classes implement Serializable, so the whole object can go
 * through Java serialization, provided the list held in data is itself serializable. No value is
 * parsed or checked, and getters return what setters stored.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

/**
 * Neither class declares a serialVersionUID, so Java computes one from the class shape; adding or
 * removing a member makes previously serialized copies fail to load with InvalidClassException.
 */
public class FirstPagerConfigBean implements Serializable {

    /**
     * getData returns this reference itself, so a null here reaches callers unchanged, and list
     * edits made through it affect this bean.
     */
    private List<DataBean> data;
    private String type;
    private String msg;
    /**
     * An int, unlike every DataBean field, which is held as text.
     */
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setData(List<DataBean> data) {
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
     * One config entry in which every field is a String, including ones holding flags, sizes,
     * weights and positions, so any numeric or yes/no reading has to be parsed by the caller.
     */
    public static class DataBean implements Serializable {

        private String code;
        private String shareContent;
        private String shareTitle;
        /**
         * isH5 and isShare are Strings, not booleans, so checks on them are string comparisons and
         * null is a possible third state.
         */
        private String isH5;
        private String name;
        private String icon;
        private String isShare;
        private String shareImage;
        private String shareUrl;
        /**
         * loadUrl, shareUrl, adShowUrl and shareImage are kept as raw text, with no URL parsing or
         * validation in this class.
         */
        private String loadUrl;
        private String materialId;
        private String materialType;
        private String adTitle;
        private String adContent;
        private String adShowUrl;
        /**
         * triggerType and triggerContent, like materialType and materialId, are stored as plain
         * strings with no mapping to constants here.
         */
        private String triggerType;
        private String triggerContent;
        /**
         * adWidth and adHeight are text, so turning them into numbers needs Integer.parseInt or
         * similar, which throws on null or non-digit text.
         */
        private String adWidth;
        private String adHeight;
        private String tag;
        /**
         * perWeight and positionNum are also text, so sorting them as strings puts "10" before
         * "9"; they must be parsed first to get numeric order.
         */
        private String perWeight;
        private String sourceFrom;
        private String positionNum;
        private String redirectContent;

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

        public String getCode() {
            return code;
        }

        public String getIcon() {
            return icon;
        }

        public String getIsH5() {
            return isH5;
        }

        public String getIsShare() {
            return isShare;
        }

        public String getLoadUrl() {
            return loadUrl;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getName() {
            return name;
        }

        public String getPerWeight() {
            return perWeight;
        }

        public String getPositionNum() {
            return positionNum;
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

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getSourceFrom() {
            return sourceFrom;
        }

        public String getTag() {
            return tag;
        }

        public String getTriggerContent() {
            return triggerContent;
        }

        public String getTriggerType() {
            return triggerType;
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

        public void setCode(String code) {
            this.code = code;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsH5(String isH5) {
            this.isH5 = isH5;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public void setLoadUrl(String loadUrl) {
            this.loadUrl = loadUrl;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPerWeight(String perWeight) {
            this.perWeight = perWeight;
        }

        public void setPositionNum(String positionNum) {
            this.positionNum = positionNum;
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

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setSourceFrom(String sourceFrom) {
            this.sourceFrom = sourceFrom;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTriggerContent(String triggerContent) {
            this.triggerContent = triggerContent;
        }

        public void setTriggerType(String triggerType) {
            this.triggerType = triggerType;
        }

        @Override
        public String toString() {
            // Prints all 24 entry fields in declaration order. The outer class has no toString, so
            // printing a FirstPagerConfigBean shows Object's default class-and-hash form, and the
            // list must be printed on its own to see the entries.
            return "DataBean{" +
                    "code='" + code + '\'' +
                    ", shareContent='" + shareContent + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    ", isH5='" + isH5 + '\'' +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", isShare='" + isShare + '\'' +
                    ", shareImage='" + shareImage + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", loadUrl='" + loadUrl + '\'' +
                    ", materialId='" + materialId + '\'' +
                    ", materialType='" + materialType + '\'' +
                    ", adTitle='" + adTitle + '\'' +
                    ", adContent='" + adContent + '\'' +
                    ", adShowUrl='" + adShowUrl + '\'' +
                    ", triggerType='" + triggerType + '\'' +
                    ", triggerContent='" + triggerContent + '\'' +
                    ", adWidth='" + adWidth + '\'' +
                    ", adHeight='" + adHeight + '\'' +
                    ", tag='" + tag + '\'' +
                    ", perWeight='" + perWeight + '\'' +
                    ", sourceFrom='" + sourceFrom + '\'' +
                    ", positionNum='" + positionNum + '\'' +
                    ", redirectContent='" + redirectContent + '\'' +
                    '}';
        }
    }
}
