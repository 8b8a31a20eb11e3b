package unnamed;

import java.util.regex.Pattern;

/**
 * The address check of the DoCoMo e-mail parser.
 */
final class EmailDoCoMoParser {

    private static final Pattern ATEXT_ALPHANUMERIC = Pattern.compile("[a-zA-Z0-9@.!#$%&'*+\\-/=?^_`{|}~]+");

    private EmailDoCoMoParser() {
    }

    /**
     * Only the characters an address may hold, and an '@' among them.
     */
    static boolean isBasicallyValidEmailAddress(String email) {
        return email != null && ATEXT_ALPHANUMERIC.matcher(email).matches() && email.indexOf('@') >= 0;
    }
}
