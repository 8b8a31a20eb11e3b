package unnamed;

import java.util.regex.Pattern;

/**
 * Text checks used before sharing a picture URL.
 */
public class StringUtils {
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /** True when the text holds at least one Chinese character (such URLs must be encoded). */
    public static boolean isContainChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }
}
