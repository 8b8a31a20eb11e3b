/*
 * Wraps one Bitmap as a Glide resource tied to the pool it goes back to. obtain turns a null
 * bitmap into a null resource, while the constructor rejects a null bitmap or pool. getSize
 * reports the bitmap's byte size, initialize calls prepareToDraw, and recycle puts the bitmap into
 * the pool.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Resource wrapping an {@link Bitmap}.
 */
public class BitmapResource implements Resource<Bitmap>, Initializable {
  private final BitmapPool bitmapPool;
  private final Bitmap bitmap;

  /**
   * Factory that accepts a null bitmap: the caller gets null back instead of the constructor's
   * exception.
   */
  @Nullable
  public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmap, bitmapPool);
    }
  }

  public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
    this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
    this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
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

  /**
   * Computed from the bitmap through Glide's Util on every call, not stored.
   */
  @Override
  public int getSize() {
    return Util.getBitmapByteSize(bitmap);
  }

  @Override
  public void initialize() {
    bitmap.prepareToDraw();
  }

  @Override
  public void recycle() {
    bitmapPool.put(bitmap);
  }
}
