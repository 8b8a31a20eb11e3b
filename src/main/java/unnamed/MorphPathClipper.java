/*
 * Keeps a clip path for a shape morph. updatePath interpolates a shape between a start and an end
 * model, builds one outline in each of two bounds, and stores their union; clip then applies that
 * path to a canvas. Call updatePath first, because until then the path is empty and getShape
 * returns null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import androidx.annotation.RequiresApi;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.shape.ShapeAppearanceModel;

/** A utility class which clips the shapes during morph animation. */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class MorphPathClipper {

  private ShapeAppearanceModel shape;
  private final Path clipPath = new Path();
  private final Path startPath = new Path();
  private final Path endPath = new Path();
  private final ShapeAppearancePathProvider pathProvider = ShapeAppearancePathProvider.getInstance();

  /** Clip the canvas with the clip path. */
  void clip(Canvas canvas) {
    canvas.clipPath(clipPath);
  }

  /** Update the clip shape / path using the initial and end shapes. */
  void updatePath(
      float progress,
      ShapeAppearanceModel startShape,
      ShapeAppearanceModel endShape,
      RectF startBounds,
      RectF startPathBounds,
      RectF endBounds,
      ContainerTransform.ProgressThresholds motionSpec) {
    // The shape is interpolated over progress, limited to the motionSpec start and end thresholds,
    // so it changes only inside that window.
    shape = AnimationUtils.lerp(
        startShape,
        endShape,
        startBounds,
        endBounds,
        motionSpec.getStart(),
        motionSpec.getEnd(),
        progress);
    pathProvider.calculatePath(shape, 1.0f, startPathBounds, startPath);
    // The same interpolated shape is traced twice, in startPathBounds and in endBounds, so the
    // union covers both areas.
    pathProvider.calculatePath(shape, 1.0f, endBounds, endPath);
    // op replaces clipPath's previous contents with the result, so nothing from earlier calls
    // remains.
    clipPath.op(startPath, endPath, Path.Op.UNION);
  }

  ShapeAppearanceModel getShape() {
    return shape;
  }

  Path getClipPath() {
    return clipPath;
  }
}
