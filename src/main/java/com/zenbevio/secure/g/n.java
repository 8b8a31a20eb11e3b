package com.zenbevio.secure.g;

/**
 * Transaction codes of the payment gateway. y is the transcode sent in the request body, z the
 * path appended to the gateway address (empty: the gateway address itself takes the request).
 */
public enum n {
    TRANS_GET_FUND_TYPE,
    TRANS_BANKCARD_SIGN_PAY,
    TRANS_CARDNO_CHECK,
    TRANS_BANKCARD_REMOVE,
    TRANS_VERIFY_IDCARD,
    TRANS_MOBILE_BANK_PAY,
    TRANS_CARDAUTHSIGN_INIT,
    TRANS_CARDAUTHSIGN,
    TRANS_MODIFY_PHONE_NUM,
    TRANS_VERIFYCODE_MODIY_PHONE_NUM,
    TRANS_TOKEN_SIGN_APPLY,
    TRANS_TOKEN_SIGN_VERIFY,
    TRANS_TOKEN_PAY_INIT,
    TRANS_SIGNSPASSWD_SET;

    public final String y;
    public final String z;

    n() {
        this.y = name();
        this.z = "";
    }
}
