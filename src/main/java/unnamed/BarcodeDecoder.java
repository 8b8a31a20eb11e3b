/*
 * Declares a barcode decoding contract over ZXing types: turn a BinaryBitmap into a Result, with
 * or without a hint map, and reset the decoder between uses.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;

public interface BarcodeDecoder {
    Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException;
    Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException;
    void reset();
}
