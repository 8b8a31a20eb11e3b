/*
 * A visibility transition for dialogs that pairs a PrimaryAnimatorProvider with a scale provider.
 * Incoming views grow from 0.92 of their size, and disappearing views are not scaled. Entry and
 * exit use the same easing and duration theme attributes.
 */
package unnamed;

import com.google.android.material.R;
import androidx.annotation.AttrRes;

public final class DialogMotionTransition extends VisibilityTransition<PrimaryAnimatorProvider> {
  /**
   * Incoming views start at 92% of their full size.
   */
  private static final float SCALE_START = 0.92f;

  @AttrRes
  private static final int easingAttr = R.attr.motionEasingStandard;
  @AttrRes
  private static final int durationAttr = R.attr.motionDurationLong1;

  public DialogMotionTransition() {
    super(createPrimaryAnimatorProvider(),
          createSecondaryAnimatorProvider());
  }

  private static PrimaryAnimatorProvider createPrimaryAnimatorProvider() {
    return new PrimaryAnimatorProvider();
  }

  private static AnimatorProvider createSecondaryAnimatorProvider() {
    ScaleAnimatorProvider vy = new ScaleAnimatorProvider();
    // Only the incoming side scales; views leaving keep their size.
    vy.setScaleOnDisappear(false);
    vy.setIncomingStartScale(SCALE_START);
    return vy;
  }

  @AttrRes
  @Override
  int getEasingAttr(boolean isEntry) {
    // isEntry is ignored, so entry and exit share one easing.
    return easingAttr;
  }

  @AttrRes
  @Override
  int getDurationAttr(boolean isEntry) {
    return durationAttr;
  }
}
