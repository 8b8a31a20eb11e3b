package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A label drawn at the highlighted point of the K-line chart (price on the y axis, time on the
 * x axis, the floating info box).
 */
public interface MarkerView2 {

    void onInitMarkerView(RectF contentRect, AbstractRender render);

    void onDrawMarkerView(Canvas canvas, float highlightPointX, float highlightPointY);
}
