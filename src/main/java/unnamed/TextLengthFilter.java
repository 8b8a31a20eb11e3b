package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps input by length units: a character outside ASCII (e.g. Chinese) counts 2, any other counts 1, so a limit of
 * 200 holds 100 Chinese characters.
 */
public class TextLengthFilter implements InputFilter {
    private final int maxLength;

    public TextLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Units kept from the existing text: everything outside the range being replaced.
        int kept = stringActLength(dest.subSequence(0, dstart).toString())
                + stringActLength(dest.subSequence(dend, dest.length()).toString());
        int left = maxLength - kept;
        if (left <= 0) {
            return "";
        }
        int index = start;
        while (index < end) {
            int units = charLength(source.charAt(index));
            if (units > left) {
                break;
            }
            left -= units;
            index++;
        }
        if (index == end) {
            // Everything fits: keep the source as it is.
            return null;
        }
        return source.subSequence(start, index);
    }

    public static int stringActLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += charLength(text.charAt(i));
        }
        return length;
    }

    private static int charLength(char c) {
        return c < 128 ? 1 : 2;
    }
}
