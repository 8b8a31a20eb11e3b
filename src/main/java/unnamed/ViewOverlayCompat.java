/*
 * Forwards drawable add and remove calls to the owner view's ViewOverlay, which is fetched once in
 * the constructor.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

/**
 * View.getOverlay exists from API 18, so this class must not be used below that level.
 */
@androidx.annotation.RequiresApi(18)
class ViewOverlayCompat implements DrawableCallbackHost {

  private final ViewOverlay overlay;

  ViewOverlayCompat(@NonNull View owner) {
    overlay = owner.getOverlay();
  }

  @Override
  public void add(@NonNull Drawable drawable) {
    overlay.add(drawable);
  }

  @Override
  public void remove(@NonNull Drawable drawable) {
    overlay.remove(drawable);
  }
}
