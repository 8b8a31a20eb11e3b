/*
 * Carries share data: the image, title, content, URL and platform can be set and read, while
 * appNewsUrl2 and isShare have getters only.
 */
package com.pellato.test.Beans;

public class ShareBean {

    private String shareImage;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    /**
     * Having no setter, appNewsUrl2 and isShare keep whatever values were placed in the fields
     * from outside, or null and 0 on a bean built with new.
     */
    private String appNewsUrl2;
    private int isShare;
    /**
     * sharePlatform is a plain String, so any value is accepted and no list of platforms is
     * checked.
     */
    private String sharePlatform;

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getAppNewsUrl2() {
        return appNewsUrl2;
    }

    public int getIsShare() {
        return isShare;
    }

    public String getSharePlatform() {
        return sharePlatform;
    }

    public void setSharePlatform(String sharePlatform) {
        this.sharePlatform = sharePlatform;
    }
}
