package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * One drawing layer of the K-line chart (candles, a moving-average line, an indicator pane's
 * lines, the highlight, ...). KLineRender calls onInit whenever the area changes, then for each
 * frame computePoint for every visible entry, onComputeOver once to draw, and onDrawOver for
 * what lies above all layers.
 */
public interface ChartRenderer {

    void onInit(RectF contentRect, AbstractRender render);

    void computePoint(int minIndex, int maxIndex, int currentIndex);

    void onComputeOver(Canvas canvas, int minIndex, int maxIndex, float minY, float maxY);

    void onDrawOver(Canvas canvas);
}
