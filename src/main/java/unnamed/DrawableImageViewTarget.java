/*
 * Glide ImageView target that shows a loaded Drawable directly on its view.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class DrawableImageViewTarget extends ImageViewTarget<Drawable> {

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public DrawableImageViewTarget(ImageView view, boolean waitForLayout) {
        // waitForLayout is forwarded unchanged to ImageViewTarget.
        super(view, waitForLayout);
    }

    @Override
    protected void setResource(@Nullable Drawable resource) {
        // A null resource passes straight to setImageDrawable, which empties the view.
        view.setImageDrawable(resource);
    }
}
