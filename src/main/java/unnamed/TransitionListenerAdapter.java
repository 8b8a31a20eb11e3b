package unnamed;

import androidx.transition.Transition;

/**
 * Gives every Transition.TransitionListener callback an empty body, so subclasses override only
 * the events they need.
 */
abstract class TransitionListenerAdapter implements Transition.TransitionListener {
    public void onTransitionStart(Transition transition) {

    }

    public void onTransitionEnd(Transition transition) {

    }

    public void onTransitionCancel(Transition transition) {

    }

    public void onTransitionPause(Transition transition) {

    }

    public void onTransitionResume(Transition transition) {
    }
}
