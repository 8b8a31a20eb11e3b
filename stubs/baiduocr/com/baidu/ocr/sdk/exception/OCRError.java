// Stand-in for Baidu OCR: the error an OCR request reports.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(int errorCode, String message) {
        super(message);
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super(message, cause);
    }

    public void setLogId(long logId) {
    }
}
