package com.pellato.test.api;

/**
 * An error reply from one of the backends: the envelope's error code (code or status) and its
 * message. RequestManager raises it for the codes that drive the subscribers' behaviour.
 */
public class ApiException extends RuntimeException {

    private final int errCode;
    private final String errMsg;

    public ApiException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
