/*
 * Interface with no implementation shown. evaluate maps a progress value plus the view, start and
 * end sizes to a FloatSextet, and applyMask and shouldMaskStartBounds take such sextets.
 */
package unnamed;

import android.graphics.RectF;

interface MaskAnimationHelper {

  FloatSextet evaluate(
      float progress,
      float viewWidth,
      float viewHeight,
      float startWidth,
      float startHeight,
      float endWidth,
      float endHeight);

  void applyMask(
      RectF bounds, float expansionFraction, FloatSextet bounds1);

  boolean shouldMaskStartBounds(FloatSextet currentBounds);
}
