/*
 * Delivers either a result of type T or an OCRError to the caller.
 */
package unnamed;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OcrCallback<T> {

    /**
     * 识别成功回调
     */
    void onResult(T t);

    /**
     * 识别失败
     */
    void onError(OCRError error);

}
