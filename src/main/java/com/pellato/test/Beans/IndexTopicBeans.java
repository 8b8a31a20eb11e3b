/*
 * Holds one news item's title, content, image and third-party id as strings; each setter stores
 * its argument unchanged, and every field reads null until set.
 */
package com.pellato.test.Beans;

public class IndexTopicBeans {

    private String newsContent;
    private String newsImage;
    private String newsTitle;
    /**
     * Kept as a string, so no numeric parsing or format check is applied.
     */
    private String thirdPartyId;

    public String getNewsContent() {
        return newsContent;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }
}
