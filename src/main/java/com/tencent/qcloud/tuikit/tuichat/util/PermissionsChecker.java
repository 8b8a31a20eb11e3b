/*
 * Answers which runtime permissions the app lacks, using the application context taken at
 * construction. lacksPermissions stops at the first missing permission, while getDeniedPermissions
 * collects all missing ones.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {
    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Holding the application context keeps the checker from retaining an activity.
        mContext = context.getApplicationContext();
    }

    // 判断权限集合
    public boolean lacksPermissions(String... permissions) {
        // An empty argument list returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    public String[] getDeniedPermissions(String... permissions) {
        List<String> permissionList = new ArrayList<>();
        if (null != permissions && permissions.length > 0) {
            for (String permission : permissions) {
                // Null and empty names are skipped rather than checked.
                if (!TextUtils.isEmpty(permission)) {
                    if (lacksPermission(permission)) {
                        permissionList.add(permission);
                    }
                }
            }
        }
        // Yields null rather than an empty array when nothing is missing, which callers must test
        // for.
        return permissionList.size() > 0 ? permissionList.toArray(new String[0]) : null;
    }
    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        if(mContext == null) {
            return true;
        }
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
