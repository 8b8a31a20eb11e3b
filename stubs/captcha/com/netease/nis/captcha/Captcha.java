// Stand-in for NetEase Yidun captcha: the captcha service cannot be reached, so validate() reports an error and never a pass.
package com.netease.nis.captcha;

public class Captcha {
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;
    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;

    public enum CloseType {
        USER_CLOSE
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        if (configuration != null && configuration.listener != null) {
            configuration.listener.onError(ERROR_SERVICE_UNAVAILABLE, "captcha service is not available");
        }
    }

    public void destroy() {
        configuration = null;
    }
}
