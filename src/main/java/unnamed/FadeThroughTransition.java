/*
 * Builds a transition from two animator providers. A primary provider is paired with a scale
 * provider that starts the incoming view at 92% size and does not scale the disappearing view.
 * Duration and easing are read from theme attributes.
 */
package unnamed;

import android.os.Build.VERSION_CODES;

import com.google.android.material.R;
import androidx.annotation.AttrRes;
import androidx.annotation.RequiresApi;

@RequiresApi(VERSION_CODES.LOLLIPOP)
public final class FadeThroughTransition extends AnimatorTransition<FadeThroughPrimaryProvider> {

  @AttrRes private static final int INCOMING_DURATION_ATTR = R.attr.motionDurationLong1;
  @AttrRes private static final int INCOMING_EASING_ATTR = R.attr.motionEasingStandard;

  /**
   * Incoming views begin at 0.92 of their full scale.
   */
  private static final float START_SCALE = 0.92f;

  public FadeThroughTransition() {
    super(createPrimaryAnimatorProvider(), createSecondaryAnimatorProvider());
  }

  private static FadeThroughPrimaryProvider createPrimaryAnimatorProvider() {
    FadeThroughPrimaryProvider primaryAnimatorProvider = new FadeThroughPrimaryProvider();
    return primaryAnimatorProvider;
  }

  private static VisibilityAnimator createSecondaryAnimatorProvider() {
    ScaleAnimatorProvider secondaryAnimatorProvider = new ScaleAnimatorProvider();
    // No scale on disappear.
    secondaryAnimatorProvider.setScaleOnDisappear(false);
    // Set incoming view to scale from an initial value.
    secondaryAnimatorProvider.setIncomingStartScale(START_SCALE);

    return secondaryAnimatorProvider;
  }

  @Override
  @AttrRes
  int getDurationAttr(boolean enterAnimate) {
    // enterAnimate is ignored, so appearing and disappearing views both use the long duration
    // attribute.
    return INCOMING_DURATION_ATTR;
  }

  @Override
  @AttrRes
  int getEasingAttr(boolean enterAnimate) {
    // Both directions also share the standard easing attribute.
    return INCOMING_EASING_ATTR;
  }
}
