package unnamed;

import com.google.zxing.Result;

public final class SmtpUriParser extends UriParser {
    @Override
    public MailMessage parse(Result result2) {
        String text = UriParser.getMassagedText(result2);
        // Only all-lowercase or all-uppercase prefixes match; "Smtp:" returns null.
        if (!text.startsWith("smtp:") && !text.startsWith("SMTP:")) {
            return null;
        }
        String substring = text.substring(5);
        // 58 is ':'. Example: "smtp:a@b:x:y:z" gives "a@b", "x" and "y:z", so further colons stay
        // in the last field.
        int indexOf = substring.indexOf(58);
        String str = null;
        String str2 = null;
        if (indexOf >= 0) {
            str2 = substring.substring(indexOf + 1);
            substring = substring.substring(0, indexOf);
            int indexOf2 = str2.indexOf(58);
            if (indexOf2 >= 0) {
                str = str2.substring(indexOf2 + 1);
                str2 = str2.substring(0, indexOf2);
            }
        }
        return new MailMessage(new String[]{substring}, null, null, str2, str);
    }
}
