/*
 * Adapts a ViewGroup's platform overlay to ViewOverlayHost. Each add and remove of a Drawable or
 * View is forwarded to the overlay fetched once in the constructor.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import androidx.annotation.RequiresApi;

/**
 * ViewGroup.getOverlay exists only from API level 18.
 */
@RequiresApi(18)
class ViewGroupOverlayImpl implements ViewOverlayHost {

    /**
     * Content added to this overlay is drawn over the group's children.
     */
    private final ViewGroupOverlay overlay;

    ViewGroupOverlayImpl(@NonNull ViewGroup viewGroup) {
        this.overlay = viewGroup.getOverlay();
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        this.overlay.remove(drawable);
    }

    @Override
    public void add(@NonNull View view) {
        this.overlay.add(view);
    }

    @Override
    public void remove(@NonNull View view) {
        this.overlay.remove(view);
    }
}
