/*
 * Turns scanned text into a MailMessage. A bare address becomes a single-recipient message, a
 * mailto URI is split into recipients, subject and body, and anything else yields null.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Pattern;
import com.google.zxing.Result;

/**
 * Parses an mailto: URI result.
 */
public final class MailtoResultParser extends UriParser {

  private static final Pattern COMMA_PATTERN = Pattern.compile(",");

  @Override
  public MailMessage parse(Result result) {
    String rawText = UriParser.getMassagedText(result);
    // Only all-lowercase or all-uppercase prefixes are recognised, so text starting with "Mailto:"
    // falls through to the bare-address check.
    if (!(rawText.startsWith("mailto:") || rawText.startsWith("MAILTO:"))) {
      if (!EmailDoCoMoParser.isBasicallyValidEmailAddress(rawText)) {
        return null;
      }
      return new MailMessage(rawText);
    }
    // If it's an mailto: URI, it's a different format so we have to parse it separately
    String hostEmail = rawText.substring(7);
    int queryStart = hostEmail.indexOf('?');
    if (queryStart >= 0) {
      hostEmail = hostEmail.substring(0, queryStart);
    }
    // A malformed percent-escape rejects the whole result instead of keeping the raw text.
    try {
      hostEmail = UriParser.urlDecode(hostEmail);
    } catch (IllegalArgumentException iae) {
      return null;
    }
    String[] tos = null;
    String[] ccs = null;
    String[] bccs = null;
    String subject = null;
    String body = null;
    if (!hostEmail.isEmpty()) {
      tos = COMMA_PATTERN.split(hostEmail);
    }
    // Pairs are read from the full raw text. When parsing yields null, only the addresses from the
    // path are kept.
    Map<String,String> nameValues = UriParser.parseNameValuePairs(rawText);
    if (nameValues != null) {
      if (tos == null) {
        String tosString = nameValues.get("to");
        if (tosString != null) {
          tos = COMMA_PATTERN.split(tosString);
        }
      }
      String ccString = nameValues.get("cc");
      if (ccString != null) {
        ccs = COMMA_PATTERN.split(ccString);
      }
      String bccString = nameValues.get("bcc");
      if (bccString != null) {
        bccs = COMMA_PATTERN.split(bccString);
      }
      subject = nameValues.get("subject");
      body = nameValues.get("body");
    }
    return new MailMessage(tos, ccs, bccs, subject, body);
  }
}
