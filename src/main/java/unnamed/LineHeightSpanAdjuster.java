package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Sets line height by moving descent relative to ascent. Each constructor sets exactly one of the
 * two fields.
 */
public class LineHeightSpanAdjuster implements LineHeightSpan {

    private final Integer fixedHeight;

    private final Float multiplier;

    /**
     * Sets the line height using a multiplier
     * 1 = default line height
     *
     * @param multiplier multiplier for line height
     */
    public LineHeightSpanAdjuster(Float multiplier) {
        this.multiplier = multiplier;
        this.fixedHeight = null;
    }

    /**
     * Sets a fixed line height
     *
     * @param fixedHeight new line height in px
     */
    public LineHeightSpanAdjuster(Integer fixedHeight) {
        this.fixedHeight = fixedHeight;
        this.multiplier = null;
    }

    @Override
    public void chooseHeight(CharSequence charSequence,
                             int start,
                             int end,
                             int spanStartV,
                             int v,
                             Paint.FontMetricsInt fmi) {
        // ascent is negative. Example: ascent -30 and descent 8 give 38; multiplier 1.5 gives 57,
        // so descent becomes -30+57=27.
        int defaultHeight = Math.abs(fmi.descent - fmi.ascent);
        int heightDiff;
        if (multiplier != null) {
            // The cast truncates toward zero.
            heightDiff = (int) (defaultHeight * multiplier);
        } else if (fixedHeight != null) {
            heightDiff = fixedHeight;
        } else {
            // Reached only if a constructor received null; the line keeps its default height.
            heightDiff = defaultHeight;
        }
        fmi.descent = fmi.ascent + heightDiff;
    }
}
