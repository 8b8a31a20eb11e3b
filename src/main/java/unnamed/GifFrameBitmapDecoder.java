/*
 * Lets Glide turn a GifDecoder into a Bitmap resource by taking the decoder's next frame and
 * wrapping it in a BitmapResource tied to the shared bitmap pool.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A {@link ResourceDecoder} that decodes a {@link android.graphics.Bitmap}
 * frame from an {@link GifDecoder}.
 */
public final class GifFrameBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    private final BitmapPool bitmapPool;

    public GifFrameBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull GifDecoder gifDecoder, @NonNull Options options) {
        // Accepts every decoder whatever the options.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height,
                                   @NonNull Options options
    ) {
        // Width, height and options are not used; the decoder's own frame decides the bitmap's
        // size.
        Bitmap result = source.getNextFrame();
        return BitmapResource.obtain(result, bitmapPool);
    }
}
