/*
 * Returns a Configuration's locales as a LocaleListCompat, choosing the API by the running SDK
 * level; the private constructor leaves this static helper as the class's only use.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.res.Configuration;
import android.os.Build;

/**
 * 用于配置修改的List<Locale>适配类。
 */
public final class ConfigurationLocales {

    private ConfigurationLocales() {
        //不可实例化
    }

    /**
     * 获取配置的LocalList。
     * <p>
     * 其中，在安卓SDK大于等于24的系统中，通过Configuration.getLocales获得。
     * 在其余的系统中，则通过Configuration.locale转化为LocaleListWrapper。
     * </p>
     */
    @NonNull
    public static androidx.core.os.LocaleListCompat getLocales(@NonNull Configuration config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return androidx.core.os.LocaleListCompat.wrap(config.getLocales());
        } else {
            // Below API 24 only the single config.locale is available, so the resulting list holds
            // exactly one entry.
            return androidx.core.os.LocaleListCompat.create(config.locale);
        }
    }

}
