/*
 * Parses a scanned QR code's text into a WifiResult when the text uses the "WIFI:" format. It
 * returns null for any other text or when the SSID field is missing or empty. Fields are read by
 * prefix with ';' as the separator.
 */
package unnamed;

import com.google.zxing.Result;

public final class WifiQrCodeParser extends UriParser {
    @Override
    public WifiResult parse(Result result) {
        String rawText = getMassagedText(result);
        if (!rawText.startsWith("WIFI:")) {
            return null;
        }
        // "WIFI:" is five characters long, so the body starts at the first field.
        String body = rawText.substring(5);
        String ssid = extractField("S:", body, ';', false);
        if (ssid == null || ssid.isEmpty()) {
            return null;
        }
        String password = extractField("P:", body, ';', false);
        String networkEncryption = extractField("T:", body, ';', false);
        // With no "T:" field the network is treated as open and marked "nopass".
        if (networkEncryption == null) {
            networkEncryption = "nopass";
        }
        // Boolean.parseBoolean yields true only for "true" in any letter case, so a missing or
        // other "H:" value counts as false.
        return new WifiResult(networkEncryption, ssid, password, Boolean.parseBoolean(extractField("H:", body, ';', false)), extractField("I:", body, ';', false), extractField("A:", body, ';', false), extractField("E:", body, ';', false), extractField("H:", body, ';', false));
    }
}
