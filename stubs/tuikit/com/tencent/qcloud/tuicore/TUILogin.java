// Stand-in for Tencent Chat UIKit/IM SDK: TUIKit login on the in-memory IM engine, the kicked-offline flag and the app context.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

public class TUILogin {
    private static Context appContext;
    private static boolean kickedOffline;

    /** Logs in to the IM engine; on success the user's nickname is cached for TUIConfig. */
    public static void login(final String userID, String userSig, final V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userID), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> infos) {
                        TUIConfig.setSelfNickName(infos.isEmpty() ? null : infos.get(0).getNickName());
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        TUIConfig.setSelfNickName(null);
        V2TIMManager.getInstance().logout(callback);
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static boolean isOnKickedOffline() {
        return kickedOffline;
    }

    public static void setOnKickedOffline(boolean kickedOffline) {
        TUILogin.kickedOffline = kickedOffline;
    }

    /** The application context, taken from the running process the first time it is asked for. */
    public static synchronized Context getAppContext() {
        if (appContext == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                appContext = (Context) application;
            } catch (Exception e) {
                return null;
            }
        }
        return appContext;
    }
}
