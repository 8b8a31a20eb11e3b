package unnamed;

import android.text.SpannableStringBuilder;

/**
 * 用于修改 {@link SpannableStringBuilder} 对象的 span 对象的函数接口。
 */
public interface SpanApplier {
    /**
     * Works by changing spans on text in place, since nothing is returned.
     */
    void applySpan(HtmlParser parser, SpannableStringBuilder text);
}
