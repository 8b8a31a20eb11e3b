/*
 * Wraps a color as a ColorDrawable, either from an android.graphics.Color object (API 26 and up)
 * or straight from a packed color int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;

public final class ColorDrawableKt {
    @NotNull
    @RequiresApi(26)
    public static final ColorDrawable toDrawable(@NotNull Color receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // toArgb packs the Color into one sRGB ARGB int, the form ColorDrawable takes.
        return new ColorDrawable(receiver.toArgb());
    }

    @NotNull
    public static final ColorDrawable toDrawable(@ColorInt int receiver) {
        return new ColorDrawable(receiver);
    }
}
