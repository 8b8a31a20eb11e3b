/*
 * Wraps one ISBN string as a zxing ParsedResult of type ISBN.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/**
 * An ISBN read from an EAN-13 barcode.
 */
public final class IsbnResult extends ParsedResult {

    private final String isbn;

    IsbnResult(String isbn) {
        super(ParsedResultType.ISBN);
        this.isbn = isbn;
    }

    @Override
    public String getDisplayResult() {
        // The display text is the stored ISBN, unchanged.
        return isbn;
    }
}
