package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

/**
 * Interface implemented by drawables that wrap other drawables.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DrawableWrapper {
    /** Returns the wrapped drawable. */
    Drawable getWrappedDrawable();

    /** Sets the wrapped drawable. */
    void setWrappedDrawable(Drawable drawable);
}
