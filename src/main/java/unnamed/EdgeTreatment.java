/*
 * Default edge for a Material shape: it adds a straight line to (length, 0) on the ShapePath and
 * reports itself as not inverse.
 */
package unnamed;
import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

public class EdgeTreatment {

  public void getEdgePath(
      float length, float center, float interpolation, @NonNull ShapePath shapePath) {
    shapePath.lineTo(length, 0);
  }

  @Deprecated
  public void getEdgePath(float length, float interpolation, @NonNull ShapePath shapePath) {
    // The deprecated form centers the edge at half its length.
    getEdgePath(length, length / 2, interpolation, shapePath);
  }

  boolean isInverse() {
    return false;
  }
}
