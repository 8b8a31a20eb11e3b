package unnamed;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Interface definition for TextView compound drawables tinting. All devices before
 * <code>Android L</code> does not support setting TextView compound drawables tint.
 */
public interface SupportCompoundDrawablesTint {

    /**
     * Applies a tint to the compound drawable. Does not modify the
     * current tint mode. Tinting will use the Default mode.
     * <p>
     * Cases that tint can apply:
     * <ul>
     * <li>The TextView is drawable of images, that are 4 compound drawables are all {@link BitmapDrawable}
     * <li>The TextView's one is {@link BitmapDrawable} and others are null
     * </ul>
     *
     * @param tint the tint to apply to the compound drawable, may be null to clear tint.
     */
    void setSupportCompoundDrawablesTintList(@Nullable ColorStateList tint);

    /**
     * Specifies the blending mode used to apply the tint specified by setSupportCompoundDrawablesTintList(ColorStateList) to the
     * compound drawable. The default mode is Default.
     * <p>
     * Cases that tint can apply:
     * <ul>
     * <li>The TextView is drawable of images, that are 4 compound drawables are all {@link BitmapDrawable}
     * <li>The TextView's one is {@link BitmapDrawable} and others are null
     * </ul>
     *
     * @param tintMode the blending mode used to apply the tint to the compound drawable,may be null to clear tint.
     * @see PorterDuff.Mode
     * @see ColorStateList#withAlpha(int)
     */
    void setSupportCompoundDrawablesTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * May return null. Passing null to setSupportCompoundDrawablesTintList clears the tint.
     */
    @Nullable
    ColorStateList getSupportCompoundDrawablesTintList();

    /**
     * May return null. Passing null to setSupportCompoundDrawablesTintMode clears the mode.
     */
    @Nullable
    PorterDuff.Mode getSupportCompoundDrawablesTintMode();

}
