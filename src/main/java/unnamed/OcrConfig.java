/*
 * Constants: an enabled flag, a debug key name and the OCR SDK package.
 */
package unnamed;

public final class OcrConfig
{
    public static final boolean enabled = true;
    public static final String debugKey = "debug";
    public static final String sdkPackage = "com.baidu.ocr.sdk";
}
