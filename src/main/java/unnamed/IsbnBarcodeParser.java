/*
 * Accepts a scanned barcode as an ISBN only if it is EAN-13, has 13 characters and starts with 978
 * or 979; otherwise returns null.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public final class IsbnBarcodeParser extends UriParser {

	@Override
	public IsbnResult parse(Result result) {
		BarcodeFormat format = result.getBarcodeFormat();
		if (format != BarcodeFormat.EAN_13) {
			return null;
		}
		String rawText = UriParser.getMassagedText(result);
		if (rawText.length() != 13) {
			return null;
		}
		if (!rawText.startsWith("978") && !rawText.startsWith("979")) {
			return null;
		}
		return new IsbnResult(rawText);
	}
}
