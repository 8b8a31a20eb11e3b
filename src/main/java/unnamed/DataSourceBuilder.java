package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * Builds a {@link Transition} for the given {@link DataSource}.
 */
public interface DataSourceBuilder<R> extends com.bumptech.glide.request.transition.TransitionFactory<R> {
  /**
   * Picks a transition by data source and by whether this is the first resource.
   */
  Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
