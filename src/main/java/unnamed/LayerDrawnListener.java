/*
 * Callback interface receiving a canvas, two floats and a layer index.
 */
package unnamed;

import android.graphics.Canvas;

public interface LayerDrawnListener {
    void onLayerDrawn(Canvas canvas, float index, float value, int layerIndex);
}
