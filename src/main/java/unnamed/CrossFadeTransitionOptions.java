package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * A {@link com.bumptech.glide.TransitionOptions}
 * implementation for {@link Bitmap}
 * transitions.
 * @see com.bumptech.glide.TransitionOptions#transition(DataSourceBuilder)
 */
public final class CrossFadeTransitionOptions
    extends com.bumptech.glide.TransitionOptions<CrossFadeTransitionOptions, Bitmap> {

  /**
   * A convenience method to construct a new instance of this class and call
   * {@link #transition(DataSourceBuilder)} on it.
   *
   * @param transitionFactory The transition factory to set.
   * @return A new {@link CrossFadeTransitionOptions}.
   */
  @NonNull
  public static CrossFadeTransitionOptions with(
      @NonNull DataSourceBuilder<Bitmap> transitionFactory) {
    // Each static factory builds a new instance, so options are never shared between callers.
    return new CrossFadeTransitionOptions().transition(transitionFactory);
  }

  /**
   * A convenience method to construct a new instance of this class and call {@link #crossFade()} on
   * it.
   *
   * @return A new {@link CrossFadeTransitionOptions}.
   */
  @NonNull
  public static CrossFadeTransitionOptions withCrossFade() {
    return new CrossFadeTransitionOptions().crossFade();
  }

  /** @see #with(DataSourceBuilder) */
  @NonNull
  public static CrossFadeTransitionOptions withWrapped(
      @NonNull DataSourceBuilder<Drawable> transitionFactory) {
    // Takes a Drawable factory and routes it through transitionUsing to fit this Bitmap-typed
    // options class.
    return new CrossFadeTransitionOptions().transitionUsing(transitionFactory);
  }

  /**
   * Sets a cross fade transition with the default duration option built into the sdk.
   *
   * @see #crossFade(CrossFadeFactory.Builder)
   */
  @NonNull
  public CrossFadeTransitionOptions crossFade() {
    // The duration is whatever the no-argument CrossFadeFactory.Builder sets.
    return crossFade(new CrossFadeFactory.Builder());
  }

  /** @see #with(DataSourceBuilder) */
  @NonNull
  public CrossFadeTransitionOptions transitionUsing(
      @NonNull DataSourceBuilder<Drawable> transitionFactory) {
    // Wraps the Drawable transition factory so it can serve Bitmap loads. Calls chain because
    // transition returns this options type.
    return transition(new com.bumptech.glide.request.transition.BitmapTransitionFactory(transitionFactory));
  }

  /**
   * A convenience method to construct a new instance of this class and call {@link
   * #crossFade(int)} on it.
   *
   * @see #crossFade(int)
   * @param durationMillis The length of the animation in milliseconds.
   * @return A new {@link CrossFadeTransitionOptions}.
   */
  @NonNull
  public static CrossFadeTransitionOptions withCrossFade(int durationMillis) {
    return new CrossFadeTransitionOptions().crossFade(durationMillis);
  }

  /**
   * Sets a cross fade transition with the given duration in ms.
   *
   * <p>Convenience method for {@code crossFade(new CrossFadeFactory.Builder(durationMillis))}.
   *
   * @see #crossFade(CrossFadeFactory.Builder)
   */
  @NonNull
  public CrossFadeTransitionOptions crossFade(int durationMillis) {
    // durationMillis goes to the Builder as is, with no range check here.
    return crossFade(new CrossFadeFactory.Builder(durationMillis));
  }

  /**
   * A convenience method to construct a new instance of this class and call {@link
   * #crossFade(CrossFadeFactory)} on it.
   *
   * @see #crossFade(CrossFadeFactory)
   * @param factory The cross fade factory to apply.
   * @return A new {@link CrossFadeTransitionOptions}.
   */
  @NonNull
  public static CrossFadeTransitionOptions withCrossFade(@NonNull CrossFadeFactory factory) {
    return new CrossFadeTransitionOptions().crossFade(factory);
  }

  /**
   * Sets a cross fade factory for the transition.
   *
   * <p>Alias for {@link #transitionUsing(DataSourceBuilder)}.
   *
   * <p>See {@link CrossFadeFactory} and {@link CrossFadeFactory.Builder} for more details and
   * constructors.
   *
   * @see #crossFade()
   * @see #crossFade(int)
   * @see #transitionUsing(DataSourceBuilder)
   */
  @NonNull
  public CrossFadeTransitionOptions crossFade(@NonNull CrossFadeFactory factory) {
    // Compiles only because CrossFadeFactory is a DataSourceBuilder of Drawable, the type
    // transitionUsing takes.
    return transitionUsing(factory);
  }

  /**
   * A convenience method to construct a new instance of this class and call {@link
   * #crossFade(CrossFadeFactory.Builder)} on it.
   *
   * @see #crossFade(CrossFadeFactory.Builder)
   * @param builder A builder to build the factory to be used to perform the actual transition.
   * @return A new {@link CrossFadeTransitionOptions}.
   */
  @NonNull
  public static CrossFadeTransitionOptions withCrossFade(@NonNull CrossFadeFactory.Builder builder) {
    return new CrossFadeTransitionOptions().crossFade(builder);
  }

  /**
   * Sets a {@link CrossFadeFactory} built from the given builder for the transition.
   *
   * <p>Convenience method for {@code transitionUsing(builder.build())}.
   *
   * <p>See {@link CrossFadeFactory} and {@link CrossFadeFactory.Builder} for more details and
   * constructors.
   *
   * @see #crossFade()
   * @see #crossFade(int)
   * @see #transitionUsing(DataSourceBuilder)
   */
  @NonNull
  public CrossFadeTransitionOptions crossFade(@NonNull CrossFadeFactory.Builder builder) {
    // The factory is built at the time of this call, not when the transition runs.
    return transitionUsing(builder.build());
  }
}
