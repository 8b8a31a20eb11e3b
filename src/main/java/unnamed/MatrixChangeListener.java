/*
 * Single-method callback interface that delivers a RectF to its implementer.
 */
package unnamed;

import android.graphics.RectF;

public interface MatrixChangeListener {
    void onMatrixChanged(RectF rectF);
}
