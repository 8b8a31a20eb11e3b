package unnamed;

import com.google.zxing.Result;

public final class WifiQrCodeParser extends UriParser {
    @Override
    public WifiResult parse(Result result) {
        String rawText = getMassagedText(result);
        if (!rawText.startsWith("WIFI:")) {
            return null;
        }
        // Drops the 5-character "WIFI:" prefix, so field lookups search only the body.
        String rawText2 = rawText.substring(5);
        String extractField = extractField("S:", rawText2, ';', false);
        // The S: field is the only one required; P: may stay null.
        if (extractField == null || extractField.isEmpty()) {
            return null;
        }
        String extractField2 = extractField("P:", rawText2, ';', false);
        String extractField3 = extractField("T:", rawText2, ';', false);
        // A missing T: field is reported as "nopass".
        if (extractField3 == null) {
            extractField3 = "nopass";
        }
        // H: is passed twice, parsed by Boolean.parseBoolean and as raw text.
        return new WifiResult(extractField3, extractField, extractField2, Boolean.parseBoolean(extractField("H:", rawText2, ';', false)), extractField("I:", rawText2, ';', false), extractField("A:", rawText2, ';', false), extractField("E:", rawText2, ';', false), extractField("H:", rawText2, ';', false));
    }
}
