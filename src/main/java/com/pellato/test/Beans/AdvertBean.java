/*
 * Holds an advert response: a message, an int status, a type string and a DataBean. DataBean's
 * result list holds placements, each with an ad-code id, an existence flag, a position and one
 * AdBean describing the ad's content, size, material and trigger. Each accessor only stores or
 * returns its field, so nothing is parsed, defaulted or validated, and unset references stay null.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

/**
 * 广告bean
 */
public class AdvertBean {

    private DataBean data;
    private String msg;
    /**
     * status is an int that reads 0 when never set, while type is a free String. Nothing in this
     * class gives meaning to particular values of either.
     */
    private int status;
    private String type;



    public DataBean getData() {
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

    public void setData(DataBean data) {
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

    public static class DataBean {
        /**
         * Null until setResult is called. A null list and an empty list can both occur, and
         * callers must tell them apart themselves.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private AdBean ad;
            private String adCodeId;
            private boolean isExist;
            /**
             * positionNum is a String here, whereas the ResultBean in AdReslutBean stores it as an
             * int, so values cannot pass between the two placement types without conversion.
             */
            private String positionNum;

            public AdBean getAd() {
                return ad;
            }

            public String getAdCodeId() {
                return adCodeId;
            }

            public String getPositionNum() {
                return positionNum;
            }

            /**
             * The getter is named isIsExist because the boolean field itself starts with "is"; the
             * setter is setIsExist.
             */
            public boolean isIsExist() {
                return isExist;
            }

            public void setAd(AdBean ad) {
                this.ad = ad;
            }

            public void setAdCodeId(String adCodeId) {
                this.adCodeId = adCodeId;
            }

            public void setIsExist(boolean isExist) {
                this.isExist = isExist;
            }

            public void setPositionNum(String positionNum) {
                this.positionNum = positionNum;
            }

            /**
             * Only AdBean implements Serializable; DataBean, ResultBean and the outer class do
             * not. An AdBean can therefore be written out alone with Java serialization, but not
             * together with the objects that hold it. No serialVersionUID is declared, so the JVM
             * computes one from the class shape, and adding or removing a field changes it.
             */
            public static class AdBean implements Serializable {

                private String adContent;
                /**
                 * Height and width are Strings. Turning them into numbers is left to callers, and
                 * a non-numeric value is not rejected here.
                 */
                private String adHeight;
                private String adShowUrl;
                private String adTitle;
                private String adWidth;
                private String materialId;
                private String materialType;
                /**
                 * perWeight is also a String, so any numeric use needs parsing by the caller. For
                 * example, Integer.parseInt throws NumberFormatException on text that is not a
                 * whole number.
                 */
                private String perWeight;
                private String redirectContent;
                private String sourceFrom;
                private String tag;
                private String triggerContent;
                private String triggerType;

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

                public String getMaterialId() {
                    return materialId;
                }

                public String getMaterialType() {
                    return materialType;
                }

                public String getPerWeight() {
                    return perWeight;
                }

                public String getRedirectContent() {
                    return redirectContent;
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

                public void setMaterialId(String materialId) {
                    this.materialId = materialId;
                }

                public void setMaterialType(String materialType) {
                    this.materialType = materialType;
                }

                public void setPerWeight(String perWeight) {
                    this.perWeight = perWeight;
                }

                public void setRedirectContent(String redirectContent) {
                    this.redirectContent = redirectContent;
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
            }
        }
    }
}
