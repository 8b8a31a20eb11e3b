package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * The type Pinyin utils
 */
public class PinyinUtils {
  /**
   * 获取汉字串拼音首字母，英文字符不变
   */
  public static String converterToFirstSpell(String chines) {
    // Builds initials. Each char above 128 that has a pinyin reading becomes the uppercase first
    // letter of its first toneless reading, and other chars are copied unchanged. For example,
    // "中A" gives "ZA".
    // chines must be non-null.
    String pinyinName = "";
    char[] nameChar = chines.toCharArray();
    HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
    defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
    defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    for (int i = 0; i < nameChar.length; i++) {
      if (nameChar[i] > 128) {
        try {
          // For a character with several readings, only the first one returned is used.
          String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
          pinyinName += pinyins == null || pinyins.length == 0 ? nameChar[i] : pinyins[0].charAt(0);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
          e.printStackTrace();
        }
      } else {
        pinyinName += nameChar[i];
      }
    }
    return pinyinName;
  }
  /**
   * 获取字母
   *
   * @param chines
   * @return string
   */
  public static String getAlpha(String chines) {
    // Same conversion and same format as converterToFirstSpell.
    String pinyinName = "";
    char[] nameChar = chines.toCharArray();
    HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
    defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
    defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    for (int i = 0; i < nameChar.length; i++) {
      if (nameChar[i] > 128) {
        try {
          String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(nameChar[i],
                                                                   defaultFormat
          );
          pinyinName += pinyins == null || pinyins.length == 0 ? nameChar[i] : pinyins[0].charAt(0);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
          e.printStackTrace();
        }
      } else {
        pinyinName += nameChar[i];
      }
    }
    return pinyinName;
  }
  /**
   * 汉字转换成拼音
   *
   * @param text the text to convert
   * @return ping yin
   */
  public static String getPingYin(String text) {
    HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
    defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
    defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    // Null, empty or the literal text "null" all return "*".
    if (text == null || text.length() <= 0 || "null".equals(text)) {
      return "*";
    }
    // Trimming happens after the emptiness check, so an input of only spaces returns an empty
    // string rather than "*".
    char[] charArray = text.trim().toCharArray();
    String pinyin = "";
    try {
      for (int i = 0; i < charArray.length; i++) {
        // Only U+4E00 to U+9FA5 is converted, to lowercase toneless pinyin with ü written as v;
        // a character there with no pinyin reading is kept. For example, "中a" gives "zhonga".
        if (Character.toString(charArray[i]).matches("[\\u4E00-\\u9FA5]+")) {
          String[] strings = PinyinHelper.toHanyuPinyinStringArray(charArray[i],
                                                                   defaultFormat
          );
          pinyin += strings == null || strings.length == 0 ? Character.toString(charArray[i]) : strings[0];
        } else { // 如果字符不是中文,则不转换
          pinyin += Character.toString(charArray[i]);
        }
      }
    } catch (BadHanyuPinyinOutputFormatCombination e) {
      e.printStackTrace();
    }
    return pinyin;
  }
}
