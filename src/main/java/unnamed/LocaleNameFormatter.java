/*
 * Produces full and short display names for a locale's language and country.
 */
package unnamed;

import java.util.Locale;

public interface LocaleNameFormatter {
    String getName(Locale loc, String language, String country);
    String getShortName(Locale loc, String language, String country);
}
