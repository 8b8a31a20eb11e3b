package com.pellato.test.utils;

import android.content.Context;

/**
 * The app's RSA public keys. The original read them from a native library that is not part of the
 * sources, so no key is known: each getter answers "", which the callers treat as "no key".
 */
public class JniUtils {

    private static final JniUtils INSTANCE = new JniUtils();

    private JniUtils() {
    }

    public static JniUtils getInstance() {
        return INSTANCE;
    }

    public String getApiRsaPublicKey(Context context) {
        return "";
    }

    public String getSocketRsaPublicKey(Context context) {
        return "";
    }

    public String getLoginLiveRsaPublicKey(Context context) {
        return "";
    }
}
