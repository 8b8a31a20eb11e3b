/*
 * build gets a Drawable transition from the wrapped factory for the same data source and wraps it
 * in an inner adapter. When that adapter runs, it converts the resource with the subclass's
 * toBitmap and passes the result to the Drawable transition.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.Transition.ViewAdapter;

/**
 * Adapts a {@link Drawable} transition factory to resources that can be turned
 * into a {@link Bitmap}: each resource is wrapped in a {@link BitmapDrawable}
 * before the wrapped transition runs.
 */
public abstract class DrawableToBitmapTransitionFactory<R> implements DataSourceBuilder<R> {
    private final DataSourceBuilder<Drawable> bitmapTransitionFactory;

    public DrawableToBitmapTransitionFactory(DataSourceBuilder<Drawable> bitmapTransitionFactory) {
        this.bitmapTransitionFactory = bitmapTransitionFactory;
    }

    @Override
    public Transition<R> build(DataSource source, boolean isResultDataSource) {
        Transition<Drawable> drawableTransition = bitmapTransitionFactory.build(source, isResultDataSource);
        return new BitmapDrawableTransition(drawableTransition);
    }

    /**
     * Called once for each transition, not when build runs, so the conversion happens only when a
     * transition is applied.
     */
    protected abstract Bitmap toBitmap(R item);

    private final class BitmapDrawableTransition implements Transition<R> {
        private final Transition<Drawable> drawableTransition;

        BitmapDrawableTransition(Transition<Drawable> drawableTransition) {
            this.drawableTransition = drawableTransition;
        }

        @Override
        public boolean transition(R current, ViewAdapter adapter) {
            // Resources come from the target view, so the BitmapDrawable scales the bitmap for
            // that view's display density.
            Resources resources = adapter.getView().getResources();
            Drawable drawable = new BitmapDrawable(resources, toBitmap(current));
            // The wrapped transition's boolean result is returned unchanged.
            return drawableTransition.transition(drawable, adapter);
        }
    }
}
