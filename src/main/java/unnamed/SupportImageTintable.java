package unnamed;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.RestrictTo;

/**
 * A helper interface for views that allow setting an ImageView-like tint.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface SupportImageTintable {
    /**
     * Applies a tint to the View's drawable.
     */
    void setSupportImageTintList(@Nullable ColorStateList tint);

    /**
     * Obtains the tint applied to the View's drawable, if any.
     */
    @Nullable
    ColorStateList getSupportImageTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportImageTintList(ColorStateList)} to the View's drawable.
     */
    void setSupportImageTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the View's
     * drawable, if specified.
     */
    @Nullable
    PorterDuff.Mode getSupportImageTintMode();
}
