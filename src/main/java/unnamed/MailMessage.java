/*
 * Holds the fields of an e-mail read from a barcode. Its display text is built by passing each
 * field, in order to, cc, bcc, subject and body, to ParsedResult's maybeAppend helpers.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/**
 * An e-mail read from a barcode: recipients, copies, blind copies, subject and body.
 */
public final class MailMessage extends ParsedResult {

    private final String[] tos;
    private final String[] ccs;
    private final String[] bccs;
    private final String subject;
    private final String body;

    MailMessage(String to) {
        // A single address becomes a one-element recipient array, and every other field is null.
        this(new String[] {to}, null, null, null, null);
    }

    MailMessage(String[] tos, String[] ccs, String[] bccs, String subject, String body) {
        super(ParsedResultType.EMAIL_ADDRESS);
        this.tos = tos;
        this.ccs = ccs;
        this.bccs = bccs;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public String getDisplayResult() {
        // 30 is only the starting capacity; the builder grows as text is appended.
        StringBuilder result = new StringBuilder(30);
        maybeAppend(tos, result);
        maybeAppend(ccs, result);
        maybeAppend(bccs, result);
        maybeAppend(subject, result);
        maybeAppend(body, result);
        return result.toString();
    }
}
