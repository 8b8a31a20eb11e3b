package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * Produces a single cached {@link ViewTransition} for the first resource that does not come from
 * the memory cache, and {@link NoTransition} otherwise.
 *
 * @param <R> the resource type.
 */
public class ResourceGeneratorFactory<R> implements DataSourceBuilder<R> {
  private final ViewTransition.Animator2 factory;
  private ViewTransition<R> generator;

  public ResourceGeneratorFactory(ViewTransition.Animator2 factory) {
    this.factory = factory;
  }

  @Override
  public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
    // Memory-cache hits and any resource after the first get no animation.
    if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
      return NoTransition.get();
    }
    // Created lazily on first need, then the same instance is returned for every later qualifying
    // build.
    if (generator == null) {
      generator = new ViewTransition<>(factory);
    }

    return generator;
  }
}
