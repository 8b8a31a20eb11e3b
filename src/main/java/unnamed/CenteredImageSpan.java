/*
 * Draws an image span centred vertically on its text line. getSize grows the line's font metrics
 * so a drawable taller than the text still fits, and draw shifts the drawable to the middle of the
 * line box.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span drawn centred on the text line instead of on the baseline (badges inside a title).
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * Uses the drawable's right bound as the span width, so its bounds should start at left 0.
     * Example: ascent -20 and descent 6 give height 26 and centre -7. A 40 px drawable then needs
     * -27..13, so fm becomes ascent -27 and descent 13.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            int drawableHeight = drawable.getBounds().height();
            int centerY = fontMetrics.ascent + fontHeight / 2;
            fm.ascent = Math.min(fontMetrics.ascent, centerY - drawableHeight / 2);
            fm.descent = Math.max(fontMetrics.descent, centerY + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return drawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centre of the line box, then half the drawable up.
        int transY = (top + bottom) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
