/*
 * Declares getter and setter pairs through which a button's tint color list and tint blending mode
 * are set and read back, each allowing null.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Interface which can provide support for button tint.
 */
public interface ButtonTintable {
    void setSupportButtonTintList(@Nullable ColorStateList tintList);

    @Nullable
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode);

    @Nullable
    PorterDuff.Mode getSupportButtonTintMode();
}
