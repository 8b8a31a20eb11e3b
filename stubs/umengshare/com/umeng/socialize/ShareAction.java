// Stand-in for Umeng U-Share: no platform is reached; each share is recorded in memory and reported to its listener as started, then succeeded.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    private static final int MAX_RECORDED = 20;
    private static final List<ShareAction> RECORDED = new ArrayList<>();

    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public void share() {
        synchronized (RECORDED) {
            RECORDED.add(this);
            if (RECORDED.size() > MAX_RECORDED) {
                RECORDED.remove(0);
            }
        }
        if (callback != null) {
            callback.onStart(platform);
            callback.onResult(platform);
        }
    }

    /** The last shares, oldest first. */
    public static List<ShareAction> getRecordedShares() {
        synchronized (RECORDED) {
            return Collections.unmodifiableList(new ArrayList<>(RECORDED));
        }
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }
}
