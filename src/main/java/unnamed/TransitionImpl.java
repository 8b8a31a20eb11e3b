/*
 * Abstract helper contract: capture values, name the propagation properties, and compute a start
 * delay from scene root, transition and start and end values.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public abstract class TransitionImpl {
    public abstract void captureValues(TransitionValues transitionValues);

    public abstract String[] getPropagationProperties();

    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues);
}
