package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Supplies a view together with its gravity, margins and offsets.
 */
public interface PopupViewFactory<V extends View> {

    /**
     * Create the view to show.
     */
    V createView(Context context);

    /**
     * Get the horizontal margin.
     */
    float getHorizontalMargin();

    /**
     * Get the vertical margin.
     */
    float getVerticalMargin();

    /**
     * Get the gravity.
     */
    int getGravity();

    /**
     * Get the X offset.
     */
    int getXOffset();

    /**
     * Get the Y offset.
     */
    int getYOffset();
}
