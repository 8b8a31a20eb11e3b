package unnamed;
import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

/**
 * Transition options that can be used with any transcode type.
 *
 * @param <TranscodeType> The type of resource the transition applies to.
 */
public final class TransitionBuilder<TranscodeType> extends TransitionOptions<TransitionBuilder<TranscodeType>,
    TranscodeType> {

  /** @see TransitionOptions#transition(int) */
  @NonNull
  public static <TranscodeType> TransitionBuilder<TranscodeType> with(int viewAnimationId) {
    // Each factory starts from a new instance, so options built from one call are never shared
    // with another.
    return new TransitionBuilder<TranscodeType>().transition(viewAnimationId);
  }

  /** @see TransitionOptions#dontTransition() */
  @NonNull
  public static <TranscodeType> TransitionBuilder<TranscodeType> withNoTransition() {
    return new TransitionBuilder<TranscodeType>().dontTransition();
  }

  /** @see TransitionOptions#transition(PropertyTransition.Animator2) */
  @NonNull
  public static <TranscodeType> TransitionBuilder<TranscodeType> with(
      @NonNull com.bumptech.glide.request.transition.ViewPropertyTransition.Animator viewAnimationFactory) {
    return new TransitionBuilder<TranscodeType>().transition(viewAnimationFactory);
  }

  /**
   * The wildcard lets a factory written for a supertype of TranscodeType serve this transcode type
   * too.
   */
  @NonNull
  public static <TranscodeType> TransitionBuilder<TranscodeType> with(
      @NonNull DataSourceBuilder<? super TranscodeType> transitionFactory) {
    return new TransitionBuilder<TranscodeType>().transition(transitionFactory);
  }
}
