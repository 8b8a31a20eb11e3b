/*
 * Declares a single lookup that returns a Locale for a given Context.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public interface LocaleProvider {
    Locale getSetLanguageLocale(Context context);

}
