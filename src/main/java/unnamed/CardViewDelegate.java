package unnamed;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;

/**
 * Lets card code read the radius and padding flag and set the background and shadow padding.
 */
public interface CardViewDelegate {

  /** @return Whether or not to add padding around the card. */
  boolean isCompatPaddingEnabled();

  /**
   * @return The radius of the card's rounded corners.
   */
  float getRadius();

  /** Sets the background drawable. */
  void setBackgroundDrawable(@Nullable Drawable background);

  /** Changes the shadow padding size. */
  void setShadowPadding(int left, int top, int right, int bottom);
}
