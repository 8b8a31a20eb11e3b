/*
 * Gathers the fields of a comment to save: id, broker user id, brand, attitude, outspeed,
 * platform, content and images. The constructor sets all eight; every field but the id also has a
 * getter and setter.
 */
package com.pellato.test.Beans;

public class SaveCommentBean {

    /**
     * id is a boxed Long, so it can be null, and it has neither getter nor setter; once passed to
     * the constructor it cannot be changed through this API.
     */
    private Long id;
    private String brokerUserId;
    private String brand;
    private String attitude;
    private String outspeed;
    private String platform;
    private String content;
    /**
     * images is a single String, so several images need a joined form agreed with whatever reads
     * it.
     */
    private String images;

    /**
     * Takes eight arguments of which seven are Strings, so order matters; swapping attitude,
     * outspeed and platform would still compile.
     */
    public SaveCommentBean(Long id, String brokerUserId, String brand, String attitude, String outspeed, String platform, String content, String images) {
        this.id = id;
        this.brokerUserId = brokerUserId;
        this.brand = brand;
        this.attitude = attitude;
        this.outspeed = outspeed;
        this.platform = platform;
        this.content = content;
        this.images = images;
    }

    public String getBrokerUserId() {
        return brokerUserId;
    }

    public void setBrokerUserId(String brokerUserId) {
        this.brokerUserId = brokerUserId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAttitude() {
        return attitude;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public String getOutspeed() {
        return outspeed;
    }

    public void setOutspeed(String outspeed) {
        this.outspeed = outspeed;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
