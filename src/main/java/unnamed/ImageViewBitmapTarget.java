/*
 * Glide ImageView target for bitmaps: setResource puts each loaded bitmap straight into the view.
 * The deprecated constructor also passes the waitForLayout flag up to the superclass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Displays {@link Bitmap}s in an {@link android.widget.ImageView}.
 */
public class ImageViewBitmapTarget extends ImageViewTarget<Bitmap> {

    public ImageViewBitmapTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public ImageViewBitmapTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
