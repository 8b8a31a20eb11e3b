/*
 * Stores the user's chosen app language in preferences and maps it to a Locale. It also keeps the
 * system locale cached on the application object. The choice is one of three key strings, and
 * saving a choice also reapplies the app's language through LocaleUtil.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.pellato.test.FX168Application;

import java.util.Locale;

/**
 * 本地化语言管理类
 */
public class LanguageManager {

    /**
     * The switch in getSetLanguageLocale matches these literal strings, so the values must stay
     * equal to its case labels.
     */
    public static String SYSTEM_DEFAULT = "system_default";
    public static String CHINESE_SIMPLE = "chinese_simple";
    public static String CHINESE_TRADITIONAL = "chinese_traditional";

    private static final String TAG = "LocalManageUtil";
    private static final String LANGUAGE_KEY = "select_language";


    /**
     * 获取选择的语言
     */
    public static String getSetLanguage(){
        String languageStr = PrefsUtils.getStringData(FX168Application.getIntstance(), LANGUAGE_KEY, SYSTEM_DEFAULT);
        return languageStr;
    }

    /**
     * 获取选择的语言所对标的Locale（未选择时为简体中文）
     */
    public static Locale getSetLanguageLocale(){
        // This default differs from getSetLanguage: with nothing stored, that reports
        // system_default while this returns Locale.CHINA.
        String language = PrefsUtils.getStringData(FX168Application.getIntstance(), LANGUAGE_KEY, CHINESE_SIMPLE);
        Locale locale;
        switch (language){
            case "system_default":
                //获取系统语言
                locale = getSystemLocale();
                break;
            case "chinese_simple":
                locale = Locale.CHINA;
                break;
            case "chinese_traditional":
                locale = Locale.TAIWAN;
                break;
            // Any unknown stored value also falls back to Locale.CHINA.
            default:
                locale = Locale.CHINA;
        }
        return locale;
    }

    /**
     * 获取缓存的系统语言
     */
    public static Locale getSystemLocale(){
        return FX168Application.getIntstance().getSystemLocal();
    }

    /**
     * Saves through the application context, then reapplies the language at once.
     */
    public static void saveSelectLanguage(Context mContext, String select) {
        PrefsUtils.saveStringData(mContext.getApplicationContext(),LANGUAGE_KEY,select);
        LocaleUtil.setApplicationLanguage(mContext);
    }

    /**
     * 保存系统当前语言
     */
    public static void saveSystemCurrentLanguage(Context mContext) {
        FX168Application.getIntstance().setSystemLocal(LocaleUtil.getSystemLocal(mContext));
    }
    /**
     * 根据配置保存系统当前语言
     */
    public static void saveSystemCurrentLanguage(Configuration configuration) {
        FX168Application.getIntstance().setSystemLocal(LocaleUtil.getSystemLocal(configuration));
    }
}
