/*
 * Picks a shape path provider from an integer code and pushes elevation values onto a view's
 * background, but only when that background is a MaterialShapeDrawable. Any other background is
 * left untouched. The single-view setParentAbsoluteElevation looks up the background and hands it
 * to the two-argument overload, which acts only when the elevation overlay is enabled.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.google.android.material.shape.MaterialShapeDrawable;

/** Utilities for {@link MaterialShapeDrawable} elevation. */
public class ElevationHelper {

  private ElevationHelper() {}

  @NonNull
  static ShapePathProvider createPolicy(int shape){
    // Code 0 and every unlisted code both give a DefaultPathTreatment; only 1 selects
    // CornerPathTreatment.
    switch (shape){
      case 0:
        return new DefaultPathTreatment();
      case 1:
        return new CornerPathTreatment();
      default:
        return createDefaultPolicy();
    }
  }

  @NonNull
  static ShapePathProvider createDefaultPolicy() {
    return new DefaultPathTreatment();
  }

  @NonNull
  static EdgeTreatment createOverlay() {
    return new EdgeTreatment();
  }
  /** Sets the elevation of the view's background when it is a {@link MaterialShapeDrawable}. */
  public static void setElevation(@NonNull View view, float elevation) {
    // Any other background type is skipped, so calling this on a plain view has no effect.
    Drawable drawable = view.getBackground();
    if (drawable instanceof MaterialShapeDrawable) {
      ((MaterialShapeDrawable) drawable).setElevation(elevation);
    }
  }

  public static void setParentAbsoluteElevation(@NonNull View view) {
    Drawable drawable = view.getBackground();
    if (drawable instanceof MaterialShapeDrawable) {
      setParentAbsoluteElevation(view, (MaterialShapeDrawable) drawable);
    }
  }

  public static void setParentAbsoluteElevation(
      @NonNull View view, @NonNull MaterialShapeDrawable materialShapeDrawable) {
    // With the overlay disabled nothing is set, so the drawable keeps whatever parent elevation it
    // already had.
    if (materialShapeDrawable.isElevationOverlayEnabled()) {
      materialShapeDrawable.setParentAbsoluteElevation(com.google.android.material.internal.ViewUtils.getParentAbsoluteElevation(view));
    }
  }
}
