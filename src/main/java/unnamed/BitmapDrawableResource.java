/*
 * Glide resource for a BitmapDrawable. Its size is the wrapped bitmap's byte count, and
 * initialization calls prepareToDraw on the bitmap. Recycling returns the bitmap to the shared
 * BitmapPool for reuse instead of discarding it.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A resource wrapping android's {@link android.graphics.drawable.BitmapDrawable}.
 */
public class BitmapDrawableResource extends DrawableResource<BitmapDrawable> implements Initializable {
    private final BitmapPool bitmapPool;

    public BitmapDrawableResource(BitmapDrawable drawable, BitmapPool bitmapPool) {
        super(drawable);
        this.bitmapPool = bitmapPool;
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(drawable.getBitmap());
    }

    @Override
    public void initialize() {
        drawable.getBitmap().prepareToDraw();
    }

    @Override
    public void recycle() {
        // After recycle the bitmap belongs to the pool and may be handed out again, so this
        // drawable must not be drawn afterwards.
        bitmapPool.put(drawable.getBitmap());
    }
}
