package com.zenbevio.secure.g;

/**
 * Return codes of the payment gateway: o is the ret_code compared with responses, p the message
 * shown for it.
 */
public enum o {
    SUCCESS("0000", "交易成功"),
    SUCCESS_API("LE0000", "交易成功"),
    SUCCESS_SEND_SMS("8888", "短信验证码已发送"),
    SYSTEM_ERROR("LE9000", "系统繁忙，请稍后重试"),
    PAY_TIMEOUT("LE9003", "交易超时"),
    NOT_SUPPORT_BANKCARD("LE9004", "该卡暂不支持"),
    TOKENPAY_KEY_INVALIDE("LE9005", "密钥已失效"),
    KEY_INVALIDE("LE9006", "密钥已失效"),
    RET_DATA_FORMATE_ERROR("LE9002", "返回数据格式错误");

    public final String o;
    public final String p;

    o(String code, String message) {
        this.o = code;
        this.p = message;
    }
}
