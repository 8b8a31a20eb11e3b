/*
 * Declares how text becomes a ZXing BitMatrix of a given barcode format and pixel size, with an
 * overload that also takes encoding hints; encoding failures surface as WriterException.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;
import com.google.zxing.common.BitMatrix;

public interface BarcodeEncoder {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException;

    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;
}
