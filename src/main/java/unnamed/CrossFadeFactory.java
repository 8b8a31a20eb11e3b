package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * A resource transition generator that produces either an animated cross fade or no animation
 * depending on options and where the image was loaded from.
 */
public class CrossFadeFactory implements DataSourceBuilder<Drawable> {

    private final int duration;
    private final boolean crossFadeEnabled;
    private CrossFadeTransition transition;

    protected CrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    private Transition<Drawable> getResourceTransition() {
        if (transition == null) {
            transition = new CrossFadeTransition(duration, crossFadeEnabled);
        }
        return transition;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return dataSource == DataSource.MEMORY_CACHE ? NoTransition.get() : getResourceTransition();
    }

    public static class Builder {
        private static final int DEFAULT_DURATION_MS = 300;
        private final int duration;
        private boolean crossFadeEnabled;

        public Builder() {
            this(DEFAULT_DURATION_MS);
        }

        /**
         * @param durationMillis The duration of the cross fade.
         */
        public Builder(int durationMillis) {
            this.duration = durationMillis;
        }

        /**
         * Sets whether cross fading is enabled.
         *
         * @param flag The flag.
         * @return This factory builder.
         */
        public Builder setCrossFadeEnabled(boolean flag) {
            crossFadeEnabled = flag;
            return this;
        }

        /**
         * Build the resource transition generator.
         *
         * @return The resource transition generator.
         */
        public CrossFadeFactory build() {
            return new CrossFadeFactory(duration, crossFadeEnabled);
        }
    }
}
