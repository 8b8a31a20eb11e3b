/*
 * Supplies the request options for an ID card recognition call through the Baidu OCR SDK's
 * RequestParams interface. getFileParams sends the image under the key "image", and
 * getStringParams sends the card side plus two detection flags. Values are read when the getters
 * are called, so the setters must run first. imageQuality defaults to 20, but it appears in
 * neither map and is only reachable through its getter and setter.
 */
package unnamed;

import com.baidu.ocr.sdk.model.RequestParams;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class IdCardParams implements RequestParams {
    /**
     * Constant side values that can be passed to setIdCardSide.
     */
    public static final String FRONT = "front";
    public static final String BACK = "back";

    private String idCardSide;
    private boolean detectDirection;
    private boolean detectRisk;
    private File imageFile;
    private int imageQuality = 20;

    @Override
    public Map<String, File> getFileParams() {
        Map<String, File> fileParams = new HashMap<String, File>();
        fileParams.put("image", imageFile);
        return fileParams;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public File getImageFile() {
        return imageFile;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    @Override
    public Map<String, String> getStringParams() {
        Map<String, String> stringParams = new HashMap<String, String>();
        // If setIdCardSide was never called, the map holds a null value under this key, which
        // HashMap allows.
        stringParams.put("id_card_side", idCardSide);
        // Each flag is written as the literal string "true" or "false", and both branches add the
        // key, so the map always has exactly three entries.
        if (detectDirection) {
            stringParams.put("detect_direction", "true");
        } else {
            stringParams.put("detect_direction", "false");
        }
        if (detectRisk) {
            stringParams.put("detect_risk", "true");
        } else {
            stringParams.put("detect_risk", "false");
        }
        return stringParams;
    }

    public boolean isDetectDirection() {
        return detectDirection;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setDetectRisk(boolean detectRisk) {
        this.detectRisk = detectRisk;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
