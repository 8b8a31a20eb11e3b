/*
 * Text span that draws a filled dot under each line it covers, centred between the line's left and
 * right edges, with a chosen radius and optional colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class DotSpan implements LineBackgroundSpan {
    public static final float DEFAULT_RADIUS = 3.0F;
    private final float radius;
    private final int color;

    public DotSpan() {
        this.radius = 3.0F;
        this.color = 0;
    }

    public DotSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    public DotSpan(int color) {
        this.radius = 3.0F;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
        int oldColor = p.getColor();
        // A colour of 0 keeps the paint's own colour; the old colour is restored afterwards so
        // later drawing with the same Paint is unaffected.
        if (this.color != 0) {
            p.setColor(this.color);
        }

        // Centre x uses integer division before the float cast (left 0, right 5 gives 2), and y is
        // bottom plus radius, so the top of the dot touches the line bottom.
        c.drawCircle((float)((left + right) / 2), bottom + this.radius, this.radius, p);
        p.setColor(oldColor);
    }
}
