/*
 * Contract taking two control-point coordinate pairs and returning an IndexPair.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
interface ControlPointEvaluator {
    IndexPair evaluate(float controlX1, float controlY1, float controlX2, float controlY2);
}
