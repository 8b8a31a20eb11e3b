package unnamed;
import androidx.annotation.NonNull;

import androidx.annotation.RestrictTo;

/**
 * Listener for the start and end of touch tracking on a slider.
 *
 * @param <S> The slider type being listened to.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SliderTouchListener<S> {

  /**
   * Called when a touch event has started on {@code slider}.
   *
   * @param slider The slider on which the touch has started.
   */
  void onStartTrackingTouch(@NonNull S slider);

  /**
   * Called when a touch event has ended on {@code slider}.
   *
   * @param slider The slider on which the touch has ended.
   */
  void onStopTrackingTouch(@NonNull S slider);
}
