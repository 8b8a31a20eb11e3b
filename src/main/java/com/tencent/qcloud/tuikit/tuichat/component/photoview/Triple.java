/*
 * Serializable holder for the same three values PhotoViewFragment.newInstance takes: a preview
 * image path, whether that path already is the original image, and the IM handle used to download
 * the original. Each field can be replaced through its setter, and each getter returns the field
 * as stored.
 */
package com.tencent.qcloud.tuikit.tuichat.component.photoview;

import com.tencent.imsdk.v2.V2TIMImageElem;

import java.io.Serializable;

/**
 * 存储V2TIMImage
 */
public class Triple implements Serializable {
    private String       previewImgPath;
    private boolean      isOriginImg;
    /**
     * Java serialization of a Triple succeeds only if this image's runtime class is serializable
     * too, or if the field is null.
     */
    private V2TIMImageElem.V2TIMImage   currentOriginalImage;

    public Triple(String previewImgPath,boolean isOriginImg,V2TIMImageElem.V2TIMImage currentOriginalImage) {
        this.previewImgPath = previewImgPath;
        this.isOriginImg = isOriginImg;
        this.currentOriginalImage = currentOriginalImage;
    }

    public V2TIMImageElem.V2TIMImage getCurrentOriginalImage() {
        return currentOriginalImage;
    }

    public String getPreviewImgPath() {
        return previewImgPath;
    }

    public boolean isOriginImg() {
        return isOriginImg;
    }

    public void setCurrentOriginalImage(V2TIMImageElem.V2TIMImage currentOriginalImage) {
        this.currentOriginalImage = currentOriginalImage;
    }

    public void setOriginImg(boolean originImg) {
        isOriginImg = originImg;
    }

    public void setPreviewImgPath(String previewImgPath) {
        this.previewImgPath = previewImgPath;
    }
}
