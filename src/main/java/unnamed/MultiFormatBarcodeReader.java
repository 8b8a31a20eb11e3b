/*
 * Decodes a barcode image by trying an ordered list of ZXing readers until one succeeds. setHints
 * rebuilds that list from the hints and keeps the map, which is then passed to each reader on
 * every attempt. decode(image) resets to the default list, decode(image, hints) rebuilds the list
 * from the given hints, and decodeWithState reuses the list from the last setHints call, building
 * the default list only if none exists yet.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.Reader;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.maxicode.MaxiCodeReader;
import com.google.zxing.pdf417.PDF417Reader;

/**
 * Tries every reader allowed by the hints in turn and returns the first result.
 */
public final class MultiFormatBarcodeReader implements BarcodeDecoder {

  private Map<DecodeHintType, ?> hints;
  private Reader[] readers;

  private Result decodeInternal(BinaryBitmap image) throws NotFoundException {
    if (readers != null) {
      for (Reader reader : readers) {
        // The first reader that returns a result wins. A ReaderException from one reader only
        // moves on to the next, and if every reader fails, or the list is null, NotFoundException
        // is thrown.
        try {
          return reader.decode(image, hints);
        } catch (ReaderException re) {
          // continue
        }
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException {
    // Clearing the hints here drops any earlier ones, so the full default reader list is rebuilt
    // on every call.
    setHints(null);
    return decodeInternal(image);
  }

  public Result decodeWithState(BinaryBitmap image) throws NotFoundException {
    // Make sure to set up the default state so we don't crash
    if (readers == null) {
      setHints(null);
    }
    return decodeInternal(image);
  }

  @Override
  public void reset() {
    if (readers != null) {
      for (Reader reader : readers) {
        reader.reset();
      }
    }
  }

  public void setHints(Map<DecodeHintType, ?> hints) {
    this.hints = hints;
    
    // Only the presence of the TRY_HARDER key counts here; its value is not read, so even a false
    // value selects try-harder ordering.
    boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
    Collection<BarcodeFormat> formats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<Reader> readers = new ArrayList<>();
    // Example: formats {QR_CODE, EAN_13} without TRY_HARDER give [one-D, QR], and with TRY_HARDER
    // give [QR, one-D]. Formats that name none of the handled types leave the list empty and fall
    // through to the defaults below.
    if (formats != null) {
      boolean addOneDReader =
          formats.contains(BarcodeFormat.UPC_A) ||
          formats.contains(BarcodeFormat.UPC_E) ||
          formats.contains(BarcodeFormat.EAN_13) ||
          formats.contains(BarcodeFormat.EAN_8) ||
          formats.contains(BarcodeFormat.CODABAR) ||
          formats.contains(BarcodeFormat.CODE_39) ||
          formats.contains(BarcodeFormat.CODE_93) ||
          formats.contains(BarcodeFormat.CODE_128) ||
          formats.contains(BarcodeFormat.ITF) ||
          formats.contains(BarcodeFormat.RSS_14) ||
          formats.contains(BarcodeFormat.RSS_EXPANDED);
      // Put 1D readers upfront in "normal" mode
      if (addOneDReader && !tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
      if (formats.contains(BarcodeFormat.QR_CODE)) {
        readers.add(new QRCodeReader());
      }
      if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
        readers.add(new DataMatrixReader());
      }
      if (formats.contains(BarcodeFormat.AZTEC)) {
        readers.add(new AztecReader());
      }
      if (formats.contains(BarcodeFormat.PDF_417)) {
        readers.add(new PDF417Reader());
      }
      if (formats.contains(BarcodeFormat.MAXICODE)) {
        readers.add(new MaxiCodeReader());
      }
      // At end in "try harder" mode
      if (addOneDReader && tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
    }
    // Reached when hints or POSSIBLE_FORMATS are absent or matched nothing. All six readers are
    // then used, with the one-D reader placed first or last by the same TRY_HARDER rule.
    if (readers.isEmpty()) {
      if (!tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
      readers.add(new QRCodeReader());
      readers.add(new DataMatrixReader());
      readers.add(new AztecReader());
      readers.add(new PDF417Reader());
      readers.add(new MaxiCodeReader());
      if (tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
    }
    this.readers = readers.toArray(new Reader[readers.size()]);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
    setHints(hints);
    return decodeInternal(image);
  }
  
}
