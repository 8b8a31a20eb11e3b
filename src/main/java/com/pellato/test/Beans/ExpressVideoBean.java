/*
 * Wraps a single video descriptor with a cover image URL, app id, file id and video URL, all kept
 * as strings; only getAppID alters what it returns.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

public class ExpressVideoBean {

    private VideoBean video;

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    @Override
    public String toString() {
        return "ExpressVideoBean{" +
                "video=" + video +
                '}';
    }

    public static class VideoBean {
        private String coverUrl;
        private String appID;
        private String fileID;
        private String videoURL;

        public String getAppID() {
            // Null, empty and the literal text "null" all map to "0": appID null or "null" yields
            // "0", while "123" is returned as is. The field itself is left unchanged.
            if (TextUtils.isEmpty(appID) || "null".equals(appID)) {
                return "0";
            }
            return appID;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getFileID() {
            return fileID;
        }

        public String getVideoURL() {
            return videoURL;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setFileID(String fileID) {
            this.fileID = fileID;
        }

        public void setVideoURL(String videoURL) {
            this.videoURL = videoURL;
        }

        @Override
        public String toString() {
            // Prints the stored appID, so a null or "null" id shows as null here even though
            // getAppID reports "0".
            return "VideoBean{" +
                    "coverUrl='" + coverUrl + '\'' +
                    ", appID='" + appID + '\'' +
                    ", fileID='" + fileID + '\'' +
                    ", videoURL='" + videoURL + '\'' +
                    '}';
        }
    }
}
