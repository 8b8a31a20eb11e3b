package unnamed;

import com.google.zxing.Result;

/*
 * URI scheme: tel
 *
 * Supports:
 *  tel:(phone-number)
 *
 * Note that this class currently ignores parameters to the URI, such as extension.
 */
public final class TelUriParser extends UriParser {

    @Override
    public TelResult parse(Result result) {
        String rawText = UriParser.getMassagedText(result);

        // Only "tel:" or "TEL:" is accepted. Mixed case such as "Tel:" returns null.
        if (!rawText.startsWith("tel:") && !rawText.startsWith("TEL:")) {
            return null;
        }
        // Normalize "TEL:" to "tel:"
        String telURI = rawText.startsWith("TEL:") ? "tel:" + rawText.substring(4) :rawText;
        // Drop tel, query portions
        int queryStart = rawText.indexOf('?', 4);
        String number = queryStart < 0 ? rawText.substring(4) : rawText.substring(4, queryStart);
        return new TelResult(number, telURI, null);
    }

}
