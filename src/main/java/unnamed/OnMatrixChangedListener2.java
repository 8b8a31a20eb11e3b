/*
 * Single-method callback that is handed a RectF whenever a matrix change is reported.
 */
package unnamed;

import android.graphics.RectF;

public interface OnMatrixChangedListener2 {
    void onMatrixChanged(RectF rect);
}
