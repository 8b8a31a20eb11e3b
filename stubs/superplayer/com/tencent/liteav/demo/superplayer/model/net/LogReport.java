// Stand-in for Tencent LiteAV/SuperPlayer: the player's usage report; it keeps app name and package and logs each report locally (nothing is sent).
package com.tencent.liteav.demo.superplayer.model.net;

import android.content.Context;
import android.util.Log;

public class LogReport {
    private static final String TAG = "LogReport";
    private static final LogReport INSTANCE = new LogReport();

    private String appName = "";
    private String packageName = "";

    public static LogReport getInstance() {
        return INSTANCE;
    }

    public void setAppName(Context context) {
        if (context != null) {
            appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
    }

    public void setPackageName(Context context) {
        if (context != null) {
            packageName = context.getPackageName();
        }
    }

    public void uploadLogs(String action, long usedTime, int fileId) {
        Log.i(TAG, action + " " + usedTime + " " + fileId + " " + appName + " " + packageName);
    }
}
