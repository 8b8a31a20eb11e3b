/*
 * Contract for an overlay that is told of new bounds and draws onto a Canvas using the given Paint
 * and Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface DrawableOverlay {

    void onBoundsChange(Rect bounds);

    void onDraw(Canvas canvas, Paint paint, Bitmap bitmap);
}
