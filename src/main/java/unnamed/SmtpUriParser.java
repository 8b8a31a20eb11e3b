/*
 * Parses text that begins with smtp: or SMTP: into a mail message with one recipient. An optional
 * subject and body follow, split on colons; a mixed-case prefix yields null.
 */
package unnamed;

import com.google.zxing.Result;

public final class SmtpUriParser extends UriParser {
    @Override
    public MailMessage parse(Result result) {
        String text = UriParser.getMassagedText(result);
        if (!text.startsWith("smtp:") && !text.startsWith("SMTP:")) {
            return null;
        }
        String emailAddress = text.substring(5);
        int colon = emailAddress.indexOf(58);
        String body = null;
        String subject = null;
        if (colon >= 0) {
            subject = emailAddress.substring(colon + 1);
            emailAddress = emailAddress.substring(0, colon);
            int colon2 = subject.indexOf(58);
            if (colon2 >= 0) {
                body = subject.substring(colon2 + 1);
                subject = subject.substring(0, colon2);
            }
        }
        return new MailMessage(new String[]{emailAddress}, null, null, subject, body);
    }
}
