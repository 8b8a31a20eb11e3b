/*
 * Builds an Android LocaleList from an array of locales through one static call.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHelper {
    public static LocaleList create(Locale[] locales) {
        return new LocaleList(locales);
    }
}
