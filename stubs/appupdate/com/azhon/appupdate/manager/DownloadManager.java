// Stand-in for AppUpdate: hands the APK download to the system download service (no install step).
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class DownloadManager {
    private final Activity activity;
    private final String apkUrl;
    private final String apkName;

    private DownloadManager(Builder builder) {
        this.activity = builder.activity;
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /** The system download service shows its own notification icon. */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }

    public void download() {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(apkUrl))
                .setTitle(apkName)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, apkName);
        ((android.app.DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
