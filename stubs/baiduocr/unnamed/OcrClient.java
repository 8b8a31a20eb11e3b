// Stand-in for Baidu OCR's entry class: there is no OCR engine or licence, so every request reports an error.
package unnamed;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;

public class OcrClient {
    public static final int ERROR_NO_ENGINE = -1;
    private static final OcrClient INSTANCE = new OcrClient();

    public static OcrClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initAccessToken(OcrCallback<OcrToken> callback, Context context) {
        callback.onError(new OCRError(ERROR_NO_ENGINE, "OCR is not available: no licence"));
    }

    public void recognizeIDCard(IdCardParams params, OcrCallback<IdCardResult> callback) {
        callback.onError(new OCRError(ERROR_NO_ENGINE, "OCR is not available: no recognition engine"));
    }

    /** No licence is held. */
    public String getLicense() {
        return null;
    }
}
