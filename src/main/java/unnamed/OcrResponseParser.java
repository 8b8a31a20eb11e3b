/*
 * Parses an OCR JSON reply into a ProxyFragment that holds its log ID and raw text, or throws
 * OCRError.
 */
package unnamed;

import com.baidu.ocr.sdk.exception.OCRError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用解析类
 */
public class OcrResponseParser implements OcrParser<ProxyFragment> {
    @Override
    public ProxyFragment parse(String jsonRes) throws OCRError {
        try {
            JSONObject jsonError = new JSONObject(jsonRes);
            // Any error_code key marks a failure, whatever its value; log_id is copied onto the
            // thrown error.
            if (jsonError.has("error_code")) {
                OCRError error = new OCRError(jsonError.optInt("error_code"), jsonError.optString("error_msg"));
                error.setLogId(jsonError.optLong("log_id"));
                throw error;
            }

            ProxyFragment result = new ProxyFragment();
            result.setLogId(jsonError.optLong("log_id"));
            result.setJsonRes(jsonRes);

            return result;

        } catch (JSONException e) {
            // Text that is not a JSON object is reported under this fixed code, together with the
            // raw response and the cause.
            OCRError error = new OCRError(283505, "Server illegal response " + jsonRes, e);
            throw error;
        }
    }
}
