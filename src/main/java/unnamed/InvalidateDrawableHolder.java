package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Holder of a {@link Drawable2} that can return the most valid Drawable2.
 */
public interface InvalidateDrawableHolder {


    /**
     * Get the most valid Drawable2.
     *
     * @return Drawable2, the most valid Drawable2
     */
    @org.jetbrains.annotations.Nullable
    Drawable2 getInvalidateDrawable();
}
