package unnamed;
import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

/**
 * Rounded corner: a quarter-circle style arc of the corner's radius.
 */
public class DefaultPathTreatment extends ShapePathProvider {

    @Override
    public void getCornerPath(
            @NonNull ShapePath path, float angle, float interpolation, float radius) {
        float scaledRadius = radius * interpolation;
        path.reset(0, scaledRadius, 180, 180 - angle);
        // The arc's circle touches both edges of the corner: its box is (0,0)-(2r,2r), starting at 180 degrees.
        path.addArc(0, 0, 2 * scaledRadius, 2 * scaledRadius, 180, angle);
    }
}
