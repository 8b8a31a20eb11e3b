/*
 * A replacement span that takes no width and draws a 2 dp stroke across the whole canvas width, at
 * the vertical middle of its line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class CenterLineSpan extends ReplacementSpan {

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, Paint.FontMetricsInt fm) {
        // Returning zero means the replaced text adds no horizontal space.
        return 0;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils2.dpToPixel(2.0F));

        // The midpoint uses integer division: top 10 and bottom 31 give y 20. The line starts at
        // 0, not at x.
        canvas.drawLine(0, (top + bottom) / 2, canvas.getWidth(), (top + bottom) / 2, paint);
    }
}
