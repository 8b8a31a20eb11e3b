/*
 * An Android Interpolator that also reports a velocity through getVelocity.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class VelocityInterpolator implements Interpolator {
    @Override
    public abstract float getInterpolation(float input);
    public abstract float getVelocity();
}
