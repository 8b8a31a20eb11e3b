/*
 * Contract for loading an image from a Uri into an ImageView, with separate animated-GIF and still
 * paths: full loads take a target width and height, and thumbnail loads take a single size and a
 * placeholder drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface GifImageLoader {
    /**
     * Reports whether this implementation can show animated GIFs.
     */
    boolean supportAnimatedGif();

    void loadGifImage(
        Context context, int width, int height, ImageView imageView, Uri uri
    );

    void loadGifThumbnail(
        Context context, int size, Drawable placeholder, ImageView imageView, Uri uri
    );

    void loadImage(
        Context context, int width, int height, ImageView imageView, Uri uri
    );

    void loadThumbnail(
        Context context, int size, Drawable placeholder, ImageView imageView, Uri uri
    );
}
