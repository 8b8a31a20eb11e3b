// Stand-in for Tencent Chat UIKit/IM SDK: file helpers.
package com.tencent.qcloud.tuicore.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class FileUtil {
    /** A content/file/http URI is kept as it is; a plain path becomes a file URI. Null for an empty path. */
    public static Uri getUriFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.contains("://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }
}
