/*
 * Interpolates points along a cubic Bézier curve for point animations. The animator's start and
 * end values are the endpoints, and the two points passed to the constructor, stored in start and
 * end, are the fixed control points.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private final PointF end;
    private final PointF start;

    public BezierEvaluator(PointF control1, PointF control2) {
        this.start = control1;
        this.end = control2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // The weights are (1-t)^3, 3(1-t)^2 t, 3(1-t) t^2 and t^3; at t = 0.5 they are 0.125,
        // 0.375, 0.375 and 0.125.
        PointF point = new PointF();
        point.x = (((((float) Math.pow(1.0f - t, 3.0d)) * startValue.x) + (((float) Math.pow(1.0f - t, 2.0d)) * 3.0f * t * this.start.x)) + (((float) Math.pow(t, 2.0d)) * (3.0f * (1.0f - t)) * this.end.x)) + (((float) Math.pow(t, 3.0d)) * endValue.x);
        point.y = (((((float) Math.pow(1.0f - t, 3.0d)) * startValue.y) + (((float) Math.pow(1.0f - t, 2.0d)) * 3.0f * t * this.start.y)) + ((3.0f * (1.0f - t)) * t * t * this.end.y)) + (((float) Math.pow(t, 3.0d)) * endValue.y);
        return point;
    }
}
