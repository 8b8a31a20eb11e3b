package unnamed;

import java.util.Locale;

/**
 * Shows text in the language the user chose: traditional characters for the traditional
 * setting, the text as given otherwise.
 */
public class LanguageUtil {

    public static String convertSetLanguage(String text) {
        if (Locale.TAIWAN.equals(LanguageManager.getSetLanguageLocale())) {
            return ChineseConverter.toTraditional(text);
        }
        return text;
    }
}
