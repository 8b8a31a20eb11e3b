/*
 * Declares a pool contract for Android bitmaps: getting bitmaps by size and config, returning them
 * with put, and shrinking memory by trim level or size multiplier.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    long getMaxSize();

    void put(Bitmap bitmap);

    void setSizeMultiplier(float sizeMultiplier);

    void trimMemory(int level);
}
