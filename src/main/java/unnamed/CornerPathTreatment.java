package unnamed;
import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

/**
 * Creates a cut corner path.
 */
public class CornerPathTreatment extends ShapePathProvider {

    /**
     * Corner size passed to the deprecated constructor; -1 when not set.
     */
    float cornerRadius = -1;

    /** Construct a cut corner. */
    public CornerPathTreatment() {}

    /**
     * Construct a cut corner, with provided corner radius.
     */
    @Deprecated
    public CornerPathTreatment(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void getCornerPath(
            @NonNull ShapePath path, float angle, float interpolation, float radius) {
        path.reset(0, radius * interpolation, 180, 180 - angle);

        // The cut ends at (s·sin(angle), s·cos(angle)) with s = radius * interpolation; e.g. angle
        // 90, radius 10, interpolation 1 gives (10, 0).
        double radians1 = Math.sin(Math.toRadians(angle));
        double left = radians1 * radius * interpolation;
        double radians2 = Math.sin(Math.toRadians(90 - angle));
        double top = radians2 * radius * interpolation;
        path.lineTo((float) left, (float) top);
    }
}
