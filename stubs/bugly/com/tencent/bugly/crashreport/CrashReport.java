// Stand-in for Tencent Bugly crash reporting: no crash server is contacted; init only logs the app id.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static class UserStrategy {
        private String deviceModel;
        private String appVersion;
        private String appPackageName;

        public UserStrategy(Context context) {
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        Log.i(TAG, "crash reporting off (no server): app " + appId + " " + strategy.appPackageName
                + " " + strategy.appVersion + " on " + strategy.deviceModel);
    }
}
