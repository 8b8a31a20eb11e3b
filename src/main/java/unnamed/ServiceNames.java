/*
 * Picks the name of an MBMS service in the language that best fits the device locales. It returns
 * null below API 28, when the service lists no named locales, or when no locale is matched.
 * Otherwise it asks the service for its name in the chosen locale.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.mbms.ServiceInfo;

import java.util.Locale;

public final class ServiceNames {

  private ServiceNames() {}


  @SuppressLint("BanTargetApiAnnotation")
  @TargetApi(28)
  @Nullable
  public static CharSequence getBestNameForService(@NonNull Context context,
      @NonNull ServiceInfo service) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return null;
    }

    LocaleList locales = context.getResources().getConfiguration().getLocales();
    // The array is sized from the service's locale collection and filled in that collection's
    // iteration order; an empty collection returns null before any matching.
    String[] tags = new String[service.getNamedContentLocales().size()];

    if (tags.length == 0) {
      return null;
    }

    int i = 0;
    for (Locale locale : service.getNamedContentLocales()) {
      tags[i++] = locale.toLanguageTag();
    }

    // Matches the device locale list against the service's language tags, and the resulting locale
    // is used for the name lookup.
    Locale bestLocale = locales.getFirstMatch(tags);
    if (bestLocale != null) {
      return service.getNameForLocale(bestLocale);
    }
    return null;
  }
}
