package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StateListAnimator {

  /**
   * Kept in insertion order. setState takes the first spec that matches, so earlier entries win
   * over later ones.
   */
  private final ArrayList<StateEntry> entries = new ArrayList<>();
  @Nullable
  private StateEntry currentEntry = null;
  @Nullable
  ValueAnimator runningAnimator = null;

  private final Animator.AnimatorListener animatorListener =
      new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          // Clears the reference only if the ending animator is still the current one. An older
          // animator that finishes late cannot wipe a newer one's reference, and cancel also
          // reaches onAnimationEnd.
          if (runningAnimator == animation) {
            runningAnimator = null;
          }
        }
      };

  /**
   * Associates the given Animator with the provided drawable state specs so that it will be run
   * when the View's drawable state matches the specs.
   *
   * @param specs    The drawable state specs to match against
   * @param animator The animator to run when the specs match
   */
  public void addState(int[] specs, ValueAnimator animator) {
    StateEntry entry = new StateEntry(specs, animator);
    animator.addListener(animatorListener);
    entries.add(entry);
  }

  /**
   * If there is an animation running for a recent state change, ends it.
   * <p>
   * This causes the animation to assign the end value(s) to the View.
   */
  public void jumpToCurrentState() {
    if (runningAnimator != null) {
      runningAnimator.end();
      runningAnimator = null;
    }
  }

  /**
   * Called by the View to notify the StateListAnimator that the drawable state has changed.
   * <p>
   * StateListAnimator will try to match the provided state to any of the entries and starts the
   * first matching entry's Animator. If there is already a running Animator for a different entry,
   * previous Animator is canceled.
   * <p>
   * If there's no matching entry, the previous Animator will be canceled but no new Animator will
   * be run.
   * <p>
   * If the matching entry is the active Entry, StateListAnimator will do nothing.
   *
   * @param state The new drawable state
   */
  public void setState(int[] state) {
    StateEntry newEntry = null;
    // go through each entry
    final int count = entries.size();
    for (int i = 0; i < count; i++) {
      StateEntry entry = entries.get(i);
      if (StateSet.stateSetMatches(entry.states, state)) {
        newEntry = entry;
        break;
      }
    }
    // Identity comparison, which also returns when neither the old state nor the new state matched
    // any entry.
    if (newEntry == currentEntry) {
      // nothing to do, we are already animating into proper state
      return;
    }
    // Cancels rather than ends, so the previous animation stops at its current values instead of
    // jumping to its end values.
    if (currentEntry != null) {
      // cancel the previous one
      cancel();
    }
    // Set even when nothing matched, so a later matching state starts its animator again.
    currentEntry = newEntry;
    if (newEntry != null) {
      start(newEntry);
    }
  }

  private void cancel() {
    if (runningAnimator != null) {
      runningAnimator.cancel();
      runningAnimator = null;
    }
  }

  private void start(@NonNull StateEntry entry) {
    runningAnimator = entry.animator;
    runningAnimator.start();
  }

  /**
   * Internal data structure that holds which Animator runs for which state spec.
   */
  static class StateEntry {
    final int[] states;
    final ValueAnimator animator;

    StateEntry(int[] states, ValueAnimator animator) {
      this.states = states;
      this.animator = animator;
    }
  }
}
