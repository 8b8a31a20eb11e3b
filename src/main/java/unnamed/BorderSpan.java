/*
 * Paints a background fill and a box border behind a run of styled text, one line at a time.
 * Android's text layout calls drawBackground once per line the span covers. The top edge is drawn
 * only on the line that reaches firstLine, the bottom edge only on the line that reaches lastLine,
 * and both side edges on every line. Stacked together, these pieces form one closed box. The
 * caller's paint colour and stroke width are restored at the end because the same Paint is reused
 * for other drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;
import android.util.Log;

import com.pellato.test.htmlspanner.style.Style;
import com.pellato.test.htmlspanner.style.StyleValue;

public class BorderSpan implements LineBackgroundSpan {
    /**
     * Character offsets, compared with each line's start and end to decide where the top and
     * bottom edges go.
     */
    private int firstLine;
    private int lastLine;
    private HtmlParser settings;
    private Style style;

    public BorderSpan(Style style, int firstLine, int lastLine, HtmlParser htmlSpanner) {
        this.firstLine = firstLine;
        this.lastLine = lastLine;
        this.style = style;
        this.settings = htmlSpanner;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNumber) {
        int value = 0;

        // The margin becomes a pixel shift of the left edge. A PX value of 5 gives 4. A non-PX
        // value of 1.5 gives 15 - 1 = 14. A margin of zero or less gives -1, which the check below
        // ignores.
        StyleValue marginLeft = this.style.getMarginLeft();
        if (marginLeft != null) {
            if (marginLeft.getUnit() == StyleValue.Unit.PX) {
                value = marginLeft.getIntValue() > 0 ? marginLeft.getIntValue() - 1 : -1;
            } else {
                value = marginLeft.getFloatValue() > 0.0f ? ((int) (marginLeft.getFloatValue() * 10.0f)) - 1 : -1;
            }
        }
        if (value > 0) {
            left += value;
        }
        int color = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();
        // The fill colour comes from the contrast patcher, not directly from the style. It is only
        // drawn when the settings allow style colours.
        Integer backgroundColor = this.settings.getContrastPatcher().patchBackgroundColor(this.style);
        if (this.settings.isUseColoursFromStyle() && backgroundColor != null) {
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (this.settings.isUseColoursFromStyle() && this.style.getBorderColor() != null) {
            paint.setColor(this.style.getBorderColor());
        }
        int borderWidthValue;
        StyleValue borderWidth = this.style.getBorderWidth();
        // A missing border width, or one in any unit other than PX, falls back to a 1-pixel
        // stroke.
        if (borderWidth == null || borderWidth.getUnit() != StyleValue.Unit.PX) {
            borderWidthValue = 1;
        } else {
            borderWidthValue = borderWidth.getIntValue();
        }
        paint.setStrokeWidth((float) borderWidthValue);
        // The right edge is pulled inward by the stroke width, so right 300 with width 2 draws at
        // 298.
        int rightEdge = right - borderWidthValue;
        paint.setStyle(Paint.Style.STROKE);
        if (start <= this.firstLine) {
            Log.d("BorderSpan", "Drawing first line");
            canvas.drawLine((float) left, (float) top, (float) rightEdge, (float) top, paint);
        }
        if (end >= this.lastLine) {
            Log.d("BorderSpan", "Drawing last line");
            canvas.drawLine((float) left, (float) bottom, (float) rightEdge, (float) bottom, paint);
        }
        canvas.drawLine((float) left, (float) top, (float) left, (float) bottom, paint);
        canvas.drawLine((float) rightEdge, (float) top, (float) rightEdge, (float) bottom, paint);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }
}
