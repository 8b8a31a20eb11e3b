/*
 * Hands out Bezier point evaluators. The first 100 calls each create one for the given points and
 * store it under keys 1 to 100. Later calls return a random stored evaluator and ignore the given
 * points.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.util.SparseArray;

import java.util.Random;

public class PathEvaluatorCache {
    private static final int MAX_EVALUATORS = 100;
    private final Random random = new Random();
    private int evaluatorCount;
    private SparseArray<TypeEvaluator<PointF>> evaluators = new SparseArray<>();

    private TypeEvaluator<PointF> createPath(PointF p0, PointF p3) {
        return new BezierEvaluator(p0, p3);
    }

    public void destroy() {
        if (evaluators != null) {
            evaluators.clear();
            evaluators = null;
        }
    }

    public TypeEvaluator<PointF> getCurrentPath(PointF source, PointF target) {
        TypeEvaluator<PointF> typeEvaluator;
        // Math.abs of nextInt() % 100 lies in 0..99, so adding 1 hits stored keys 1..100. This
        // must not be called after destroy, which nulls the array.
        if (++evaluatorCount > MAX_EVALUATORS) {
            typeEvaluator = evaluators.get(Math.abs(random.nextInt() % MAX_EVALUATORS) + 1);
        } else {
            typeEvaluator = createPath(source, target);
            evaluators.put(evaluatorCount, typeEvaluator);
        }
        return typeEvaluator;
    }

}
