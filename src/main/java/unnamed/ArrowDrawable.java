/*
 * Draws a downward-pointing arrow that fills the drawable's bounds: a vertical shaft whose width
 * is proportional to the bounds width, ending in a V-shaped head with its tip at the bottom
 * centre. The outline is rebuilt into one reused Path only when the bounds size changes, and that
 * path is drawn with the inherited mPaint on every draw call.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import com.scwang.smart.drawable.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {
    private int lastWidth = 0;
    private int lastHeight = 0;

    private final Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        if (lastWidth != width || lastHeight != height) {
            // Shaft thickness is 30/225 of the width in integer arithmetic, so a 225-pixel-wide
            // bounds gives 30 and a 100-pixel one gives 13.
            int arrowWidth = width * 30 / 225;
            path.reset();
            // face is the shaft width projected onto a 45-degree edge (30 gives about 21.2) and
            // places the inner corner of each head wing; side is the matching hypotenuse (about
            // 42.4) and places where the shaft meets the head.
            float face = arrowWidth * (float) Math.cos(Math.PI / 4);
            float side = arrowWidth / (float) Math.cos(Math.PI / 4);
            path.moveTo((float) width / 2, height);
            path.lineTo(0, (float) height / 2);
            path.lineTo(face, (float) height / 2 - face);
            path.lineTo((float) width / 2 - (float) arrowWidth / 2, height - side - (float) arrowWidth / 2);
            path.lineTo((float) width / 2 - (float) arrowWidth / 2, 0);
            path.lineTo((float) width / 2 + (float) arrowWidth / 2, 0);
            path.lineTo((float) width / 2 + (float) arrowWidth / 2, height - side - (float) arrowWidth / 2);
            path.lineTo(width - face, (float) height / 2 - face);
            path.lineTo(width, (float) height / 2);
            path.close();
            // Remembering the size means the path is rebuilt only after a resize; because both
            // fields start at 0, a zero-size bounds leaves the path empty until the bounds grow.
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, mPaint);
    }
}
