package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * Maps x in [0, 1] to y on a sampled path. The path's x must not decrease along its length, or the
 * search below can pick the wrong segment.
 */
class PathInterpolator implements Interpolator {

    /**
     * This is the arc-length step between samples; a path of length 1.5 gives 1.5 / 0.002 + 1 =
     * 751 samples.
     */
    private static final float PRECISION = 0.002f;

    private final float[] xs;
    private final float[] ys;

    /**
     * Build an interpolator along the supplied path by sampling its points.
     */
    PathInterpolator(Path path) {
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        final float pathLength = pathMeasure.getLength();
        final int numPoints = (int) (pathLength / PRECISION) + 1;
        xs = new float[numPoints];
        ys = new float[numPoints];
        final float[] position = new float[2];
        for (int i = 0; i < numPoints; ++i) {
            final float distance = (i * pathLength) / (numPoints - 1);
            pathMeasure.getPosTan(distance, position, null /* tangent */);
            xs[i] = position[0];
            ys[i] = position[1];
        }
    }

    /**
     * Create an interpolator for a quadratic Bezier curve.  The end points
     * <code>(0, 0)</code> and <code>(1, 1)</code> are assumed.
     */
    PathInterpolator(float controlX, float controlY) {
        this(createQuad(controlX, controlY));
    }

    /**
     * Create an interpolator for a cubic Bezier curve.  The end points
     * <code>(0, 0)</code> and <code>(1, 1)</code> are assumed.
     */
    PathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(createCubic(controlX1, controlY1, controlX2, controlY2));
    }

    private static Path createQuad(float controlX, float controlY) {
        final Path path = new Path();
        path.moveTo(0, 0);
        path.quadTo(controlX, controlY, 1f, 1f);
        return path;
    }

    private static Path createCubic(float controlX1, float controlY1,
                                    float controlX2, float controlY2) {
        final Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1f, 1f);
        return path;
    }

    @Override
    public float getInterpolation(float t) {
        // Inputs at or beyond 0 and 1 are clamped, whatever the path's end points.
        if (t <= 0) {
            return 0;
        } else if (t >= 1) {
            return 1;
        }
        // Do a binary search for the correct x to interpolate between.
        int startIndex = 0;
        int endIndex = xs.length - 1;

        // The search ends on two adjacent samples that bracket t, since the Bezier paths span x
        // from 0 to 1.
        while (endIndex - startIndex > 1) {
            final int midIndex = (startIndex + endIndex) / 2;
            if (t < xs[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }

        final float xRange = xs[endIndex] - xs[startIndex];
        // When both samples share x, as on a vertical segment, dividing would be by zero, so the
        // start sample's y is used.
        if (xRange == 0) {
            return ys[startIndex];
        }

        final float tInRange = t - xs[startIndex];
        final float fraction = tInRange / xRange;

        final float startY = ys[startIndex];
        final float endY = ys[endIndex];
        return startY + (fraction * (endY - startY));
    }
}
