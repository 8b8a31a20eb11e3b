/*
 * Passes view creation to another factory while reporting its own gravity, offsets and margins,
 * fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Decorates the delegate view factory with fixed positioning.
 */
public class PositionedViewFactory implements PopupViewFactory<View> {
    /**
     * Only createView is forwarded; the delegate's own positioning values are never consulted.
     */
    private final PopupViewFactory<?> delegate;
    private final int gravity;
    private final int xOffset;
    private final int yOffset;
    private final float horizontalMargin;
    private final float verticalMargin;

    public PositionedViewFactory(PopupViewFactory<?> delegate, int gravity) {
        // Short form with zero offsets and margins.
        this(delegate, gravity, 0, 0, 0, 0);
    }

    public PositionedViewFactory(
            PopupViewFactory<?> delegate,
            int gravity,
            int xOffset, int yOffset,
            float horizontalMargin, float verticalMargin) {
        this.delegate = delegate;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public View createView(Context context) {
        // Each call returns whatever the delegate creates for the context; no view is cached here.
        return delegate.createView(context);
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }

    @Override
    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    @Override
    public float getVerticalMargin() {
        return verticalMargin;
    }
}
