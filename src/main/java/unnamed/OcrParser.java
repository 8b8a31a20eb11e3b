package unnamed;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Turns an OCR service's JSON reply into a result, throwing the error the reply reports.
 */
public interface OcrParser<T> {
    T parse(String json) throws OCRError;
}
