package unnamed;
import androidx.annotation.NonNull;

import android.graphics.RectF;

/**
 * Derives a corner size from the shape's bounds, so one provider can serve shapes of any size.
 */
public interface CornerSizeProvider {

  /**
   * Returns the corner size.
   *
   * @param rect The bounds of the shape.
   */
  float getCornerSize(@NonNull RectF rect);
}
