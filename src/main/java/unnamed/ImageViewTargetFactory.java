/*
 * Picks a Glide view target for an ImageView from the requested resource class: exactly Bitmap
 * gets ImageViewBitmapTarget, Drawable or any subclass gets DrawableImageViewTarget, and anything
 * else throws IllegalArgumentException.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ViewTarget;

public class ImageViewTargetFactory {

    @NonNull
    @SuppressWarnings("unchecked")
    public <Z> ViewTarget<ImageView, Z> buildTarget(
            @NonNull ImageView view, @NonNull Class<Z> clazz) {
        if (Bitmap.class.equals(clazz)) {
            // The unchecked cast matches because Z is Bitmap on this branch.
            return (ViewTarget<ImageView, Z>) new ImageViewBitmapTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return (ViewTarget<ImageView, Z>) new DrawableImageViewTarget(view);
        } else {
            throw new IllegalArgumentException(
                    "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
