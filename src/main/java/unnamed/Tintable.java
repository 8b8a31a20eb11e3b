/*
 * Interface for objects that accept a tint colour, a colour state list and a PorterDuff blend
 * mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.RestrictTo;
import androidx.annotation.ColorInt;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface Tintable {
    void setTintList(ColorStateList tint);

    void setTint(@ColorInt int tintColor);

    void setTintMode(PorterDuff.Mode tintMode);
}
