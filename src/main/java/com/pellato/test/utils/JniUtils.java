package com.pellato.test.utils;

import android.content.Context;

/**
 * The RSA public keys for the API, the login/live socket and the calendar socket. They came from a
 * native library that is not part of the sources, so no key is held: every getter returns "", and
 * callers then send their sign fields empty.
 */
public class JniUtils {
    private static final JniUtils INSTANCE = new JniUtils();

    public static JniUtils getInstance() {
        return INSTANCE;
    }

    public String getApiRsaPublicKey(Context context) {
        return "";
    }

    public String getLoginLiveRsaPublicKey(Context context) {
        return "";
    }

    public String getSocketRsaPublicKey(Context context) {
        return "";
    }
}
