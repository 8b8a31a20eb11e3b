/*
 * Holds a list of ad placements, each with an ad, an ad-code id, an existence flag and an int
 * position. The ad type declares no members of its own, so it has exactly the fields and methods
 * of the type it extends.
 */
package com.pellato.test.Beans;

import java.util.List;

public class AdReslutBean {


    /**
     * Stays null until setResult is called. The list is stored and returned as the same reference,
     * so edits made by a caller change this bean's list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The ad as a news-list item: it goes into the same list as the news.
         */
        public static class AdBean extends TestInformationBean.DataBean.PagerBean.ResultBean {
        }

        private AdBean ad;
        private String adCodeId;
        private boolean isExist;
        private int positionNum;

        public AdBean getAd() {
            return ad;
        }

        public String getAdCodeId() {
            return adCodeId;
        }

        public int getPositionNum() {
            return positionNum;
        }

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

        public void setPositionNum(int positionNum) {
            this.positionNum = positionNum;
        }
    }

}
