// Stand-in for Tencent Chat UIKit/IM SDK: where downloaded message images are kept.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

import java.io.File;

public class ImageUtil {
    /** The cache file for image {@code uuid} of size type {@code imageType}; the same pair always gives the same file. */
    public static String generateImagePath(String uuid, int imageType) {
        Context context = TUILogin.getAppContext();
        File dir = new File(context == null ? new File(System.getProperty("java.io.tmpdir")) : context.getCacheDir(), "tuikit_image");
        dir.mkdirs();
        return new File(dir, imageType + "_" + uuid).getAbsolutePath();
    }
}
