/*
 * Groups the settings for pinyin output: how ü is written, how tones appear, letter case, the
 * separator between syllables and an only-pinyin flag. The defaults are u with colon, tone
 * numbers, lowercase, a single space and the flag off. The chained constructors fill any setting
 * left out with those same values. The four shared constants are ordinary instances whose setters
 * stay callable, so a change made through one of them is seen by every user of that constant.
 */
package unnamed;

import com.pellato.test.view.cstconvert.pinyin.CaseType;
import com.pellato.test.view.cstconvert.pinyin.ToneType;
import com.pellato.test.view.cstconvert.pinyin.YuCharType;

public class PinyinFormat {
    public static final PinyinFormat DEFAULT = new PinyinFormat();

    public static final PinyinFormat UNICODE_TONE_MARK = new PinyinFormat(YuCharType.WITH_U_UNICODE, ToneType.WITH_TONE_MARK);

    public static final PinyinFormat V_WITHOUT_TONE = new PinyinFormat(YuCharType.WITH_V, ToneType.WITHOUT_TONE);

    /**
     * Abbreviation preset: tone type WITH_ABBR, an empty separator and the only-pinyin flag set.
     */
    public static final PinyinFormat ABBR_FORMAT = new PinyinFormat(YuCharType.WITH_U_AND_COLON, ToneType.WITH_ABBR, CaseType.LOWERCASE, "", true);

    private YuCharType yuCharType = YuCharType.WITH_U_AND_COLON;
    private ToneType toneType = ToneType.WITH_TONE_NUMBER;
    private CaseType caseType = CaseType.LOWERCASE;
    private String separator = " ";
    private boolean onlyPinyin = false;

    public PinyinFormat() {
    }

    public PinyinFormat(YuCharType yuCharFormat, ToneType toneFormat) {
        this(yuCharFormat, toneFormat, CaseType.LOWERCASE);
    }

    public PinyinFormat(YuCharType yuCharFormat, ToneType toneFormat, CaseType caseType) {
        this(yuCharFormat, toneFormat, caseType, " ");
    }

    public PinyinFormat(YuCharType yuCharFormat, ToneType toneFormat, CaseType caseType, String separator) {
        this(yuCharFormat, toneFormat, caseType, separator, false);
    }

    /**
     * Every other constructor ends here; each argument is stored exactly as given, null included,
     * and flag becomes onlyPinyin.
     */
    public PinyinFormat(YuCharType yuCharFormat, ToneType toneFormat, CaseType caseType, String separator, boolean flag) {
        this.yuCharType = yuCharFormat;
        this.toneType = toneFormat;
        this.caseType = caseType;
        this.separator = separator;
        this.onlyPinyin = flag;
    }

    public CaseType getCaseType() {
        return caseType;
    }

    public String getSeparator() {
        return separator;
    }

    public ToneType getToneType() {
        return toneType;
    }

    public YuCharType getYuCharType() {
        return yuCharType;
    }

    public boolean isOnlyPinyin() {
        return onlyPinyin;
    }

    public void setCaseType(CaseType caseType) {
        this.caseType = caseType;
    }

    public void setOnlyPinyin(boolean onlyPinyin) {
        this.onlyPinyin = onlyPinyin;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public void setToneType(ToneType toneType) {
        this.toneType = toneType;
    }

    public void setYuCharType(YuCharType yuCharFormat) {
        this.yuCharType = yuCharFormat;
    }
}
