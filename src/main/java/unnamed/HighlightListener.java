/*
 * Receives chart touch events: a highlighted bar with its data index and position, cancel, and
 * taps.
 */
package unnamed;

import android.view.MotionEvent;

public interface HighlightListener {

  void onHighlight(StockBar stockBar, int rawDataIndex, float x, float y);

  void onCancelHighlight();

  void onSingleTap(MotionEvent e, float x, float y);

  void onDoubleTap(MotionEvent e, float x, float y);
}
