package com.pellato.test.utils;

import android.content.Context;

/**
 * Keys the app keeps in its native library. That library is not part of the sources, so no key
 * is available: every RSA public key is empty, and callers send their data without the
 * encrypted sign (or skip the encrypted parameter), as they do whenever the key is missing.
 */
public class JniUtils {
    private static final JniUtils INSTANCE = new JniUtils();

    public static JniUtils getInstance() {
        return INSTANCE;
    }

    public String getLoginLiveRsaPublicKey(Context context) {
        return "";
    }

    public String getApiRsaPublicKey(Context context) {
        return "";
    }

    public String getSocketRsaPublicKey(Context context) {
        return "";
    }
}
