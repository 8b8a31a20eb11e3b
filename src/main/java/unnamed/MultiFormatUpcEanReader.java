package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.oned.UPCEReader;

public final class MultiFormatUpcEanReader extends OneDReader {

  private final UPCEANReader[] readers;

  /**
   * 结论：MultiFormatUpcEanReader是根据不同的一维码格式，选择对应的reader对图片解码
   */
  public MultiFormatUpcEanReader(Map<DecodeHintType,?> hints) {
    // When both EAN-13 and UPC-A are requested, only the EAN-13 reader is added, because it also
    // reads UPC-A codes and decodeRow converts the result. UPC-A alone adds the UPC-A reader.
    Collection<BarcodeFormat> formats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<UPCEANReader> readers = new ArrayList<>();
    if (formats != null) {
      if (formats.contains(BarcodeFormat.EAN_13)) {
        readers.add(new Ean13Reader());
      } else if (formats.contains(BarcodeFormat.UPC_A)) {
        readers.add(new UpcAReader());
      }
      if (formats.contains(BarcodeFormat.EAN_8)) {
        readers.add(new EanEight8Reader());
      }
      if (formats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new UPCEReader());
      }
    }
    // Null hints, no format list, or no UPC/EAN formats fall back to trying EAN-13, EAN-8 and
    // UPC-E.
    if (readers.isEmpty()) {
      readers.add(new Ean13Reader());
      readers.add(new EanEight8Reader());
      readers.add(new UPCEReader());
    }
    // Array order is the order the readers are tried in decodeRow, and the first successful reader
    // wins.
    this.readers = readers.toArray(new UPCEANReader[readers.size()]);
  }

  //该方法根据读取的行数据，解析出码值，并且构造一个Result
  @Override
  public Result decodeRow(int rowNumber,
                           BitArray row,
                           Map<DecodeHintType,?> hints) throws NotFoundException {
    // The start guard is located once and shared by every reader, so the row is not rescanned per
    // format.
    int[] startGuardPattern = UPCEANReader.findStartGuardPattern(row);

    for (UPCEANReader reader : readers) {
      try {
        Result result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
        // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
        // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
        // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
        //
        // Individually these are correct and their readers will both read such a code
        // and correctly call it EAN-13, or UPC-A, respectively.
        //
        // In this case, if we've been looking for both types, we'd like to call it
        // a UPC-A code. But for efficiency we only run the EAN-13 decoder to also read
        // UPC-A. So we special case it here, and convert an EAN-13 result to a UPC-A
        // result if appropriate.
        //
        // But, don't return UPC-A if UPC-A was not a requested format!
        boolean ean13MayBeUPCA =
            result.getBarcodeFormat() == BarcodeFormat.EAN_13 &&
                result.getText().charAt(0) == '0';
        // A missing hint map or format list means any format is acceptable, UPC-A included.
        Collection<BarcodeFormat> possibleFormats =
            hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

        if (ean13MayBeUPCA && canReturnUPCA) {
          // The leading zero is dropped, e.g. EAN-13 "0123456789012" becomes UPC-A "123456789012".
          // Raw bytes, points and metadata are carried over.
          Result resultUPCA = new Result(result.getText().substring(1),
                                         result.getRawBytes(),
                                         result.getResultPoints(),
                                         BarcodeFormat.UPC_A);
          resultUPCA.putAllMetadata(result.getResultMetadata());
          return resultUPCA;
        }

        return result;
      } catch (ReaderException ignored) {
        //忽略异常
      }
    }

    // Reached only after every reader failed on this row.
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public void reset() {
    //调用每个reader中的reset方法
    for (UPCEANReader reader : readers) {
      // Each reader clears its own state, so the next image starts fresh.
      reader.reset();
    }
  }
}
