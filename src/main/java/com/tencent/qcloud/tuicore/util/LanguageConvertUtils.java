package com.tencent.qcloud.tuicore.util;

import java.util.Locale;

import unnamed.ChineseConverter;
import unnamed.LanguageManager;

/**
 * Shows chat text in the script of the language chosen in the app settings.
 */
public class LanguageConvertUtils {

    /**
     * With simplified Chinese chosen (also the default) the text is converted to simplified
     * characters; for any other choice it is returned as written. Null stays null.
     */
    public static String convertSetLanguage(String text) {
        if (text == null) {
            return null;
        }
        if (Locale.CHINA.equals(LanguageManager.getSetLanguageLocale())) {
            return ChineseConverter.toSimplified(text);
        }
        return text;
    }
}
