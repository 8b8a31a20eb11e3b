package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Reads the system locale and applies the language chosen in LanguageManager to the app's
 * resources.
 */
public class LocaleUtil {

    public static Locale getSystemLocal(Context context) {
        return getSystemLocal(context.getResources().getConfiguration());
    }

    public static Locale getSystemLocal(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /** Puts the chosen locale into the application context's resources. */
    public static void setApplicationLanguage(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        Locale locale = LanguageManager.getSetLanguageLocale();
        configuration.setLocale(locale);
        Locale.setDefault(locale);
        resources.updateConfiguration(configuration, metrics);
    }
}
