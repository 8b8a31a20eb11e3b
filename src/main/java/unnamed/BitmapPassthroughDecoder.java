/*
 * Wraps a Bitmap that is already decoded as a Glide resource, without changing it. handles accepts
 * every source. decode ignores the requested width, height and options and returns a holder whose
 * size is the bitmap's byte count as computed by Glide's Util.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapPassthroughDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    @Override
    public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height,
                                   @NonNull Options options) {
        return new BitmapResource(source);
    }

    private static final class BitmapResource implements Resource<Bitmap> {
        private final Bitmap bitmap;

        BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @NonNull
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            return Util.getBitmapByteSize(bitmap);
        }

        /**
         * Recycling does nothing here, so the bitmap is neither recycled nor released by this
         * resource, and whoever supplied it keeps managing its lifetime.
         */
        @Override
        public void recycle() {
            // Do nothing.
        }
    }
}
