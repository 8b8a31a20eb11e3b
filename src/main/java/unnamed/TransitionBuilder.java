package unnamed;

import com.bumptech.glide.TransitionOptions;

/**
 * Transition options that can be used with any transcode type.
 *
 * @param <TranscodeType> The type of resource the transition applies to.
 */
public final class TransitionBuilder<TranscodeType> extends TransitionOptions<TransitionBuilder<TranscodeType>,
    TranscodeType> {

  /** @see TransitionOptions#transition(int) */
  @NonNullValue
  public static <TranscodeType> TransitionBuilder<TranscodeType> with(int viewAnimationId) {
    // Each factory starts from a new instance, so options built from one call are never shared
    // with another.
    return new TransitionBuilder<TranscodeType>().transition(viewAnimationId);
  }

  /** @see TransitionOptions#dontTransition() */
  @NonNullValue
  public static <TranscodeType> TransitionBuilder<TranscodeType> withNoTransition() {
    return new TransitionBuilder<TranscodeType>().dontTransition();
  }

  /** @see TransitionOptions#transition(PropertyTransition.Animator2) */
  @NonNullValue
  public static <TranscodeType> TransitionBuilder<TranscodeType> with(
      @NonNullValue PropertyTransition.Animator2 viewAnimationFactory) {
    return new TransitionBuilder<TranscodeType>().transition(viewAnimationFactory);
  }

  /**
   * The wildcard lets a factory written for a supertype of TranscodeType serve this transcode type
   * too.
   */
  @NonNullValue
  public static <TranscodeType> TransitionBuilder<TranscodeType> with(
      @NonNullValue DataSourceBuilder<? super TranscodeType> transitionFactory) {
    return new TransitionBuilder<TranscodeType>().transition(transitionFactory);
  }
}
