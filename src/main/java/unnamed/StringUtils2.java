package unnamed;

import java.util.Locale;

public final class StringUtils2 {

    /*
     * Calls String.toLowerCase in Locale.ENGLISH, so the result does not
     * depend on the system's default locale.
     *
     * If the input for this function is null, then an empty String is
     * returned.
     */
    public static String lowerCase(final String string) {
        if (string != null) {
            return string.toLowerCase(Locale.ENGLISH);
        }
        return ("");
    }

    /**
     * Null gives "". "  Foo Bar " gives "foo bar", and inner spaces are kept.
     */
    public static String normalize(final String string) {
        return lowerCase(string).trim();
    }
}
