/*
 * Static helpers for the player: one tells whether the active network is Wi-Fi, and one reads a
 * boolean preference through PrefsUtils.
 */
package com.tencent.liteav.demo.superplayer.model.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.PrefsUtils;

/**
 * The player's network and settings checks.
 */
public class CustomerUtils {
    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, no active network or a network that isn't connected all give
        // false, as does a connected mobile network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Reads an app setting such as use_mobile_play_video from the app's preferences.
     */
    public static boolean getBooleanData(Context context, String key, boolean defaultValue) {
        return PrefsUtils.getBooleanData(context, key, defaultValue);
    }
}
