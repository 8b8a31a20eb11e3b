/*
 * Deprecated static pass-throughs that read one pointer's x or y velocity from a VelocityTracker.
 * The private constructor prevents instantiation.
 */
package unnamed;

import android.view.VelocityTracker;

@Deprecated
public final class VelocityTrackerCompat {
  private VelocityTrackerCompat() {}

  @Deprecated
  public static float getXVelocity(VelocityTracker tracker, int pointerId) {
    return tracker.getXVelocity(pointerId);
  }

  @Deprecated
  public static float getYVelocity(VelocityTracker tracker, int pointerId) {
    return tracker.getYVelocity(pointerId);
  }
}
