/*
 * Each call starts a Glide request bound to the given context. Full images and GIFs share
 * fullImageOptions. Thumbnails, GIF thumbnails included, are loaded as still bitmaps cropped to a
 * square of the given size, with the given placeholder.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * The media picker's default image loading, through Glide: thumbnails cropped to a square of the
 * given size, full images fitted into the given size, GIFs animated.
 */
public class DefaultImageEngine implements GifImageLoader {

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        Glide.with(context).asGif().load(uri).apply(fullImageOptions(width, height)).into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        // loadThumbnail uses asBitmap, so a GIF's thumbnail is a still image.
        loadThumbnail(context, size, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(fullImageOptions(width, height)).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri)
                .apply(new RequestOptions().override(size, size).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    private static RequestOptions fullImageOptions(int width, int height) {
        // override limits the decode to width×height, and fitCenter keeps the aspect ratio: a
        // 400×300 image in 200×200 becomes 200×150. HIGH priority puts these requests ahead of
        // normal-priority ones.
        return new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter();
    }
}
