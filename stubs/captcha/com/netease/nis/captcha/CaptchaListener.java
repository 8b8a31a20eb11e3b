// Stand-in for NetEase Yidun captcha: the callbacks of one verification.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onValidate(String result, String validate, String msg);

    void onCaptchaShow();

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String msg);
}
