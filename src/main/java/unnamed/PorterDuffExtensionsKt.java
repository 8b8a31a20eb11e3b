/*
 * Extension-style helpers that turn a PorterDuff.Mode into a color filter for one color or into a
 * Paint transfer mode; each throws on a null mode first.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PorterDuffExtensionsKt
{
    @NotNull
    public static final PorterDuffColorFilter toColorFilter(@NotNull PorterDuff.Mode mode, int color)
    {
        Intrinsics.checkParameterIsNotNull(mode, "$receiver");
        // The argument order flips here: PorterDuffColorFilter takes the color first and the mode
        // second.
        return new PorterDuffColorFilter(color, mode);
    }

    @NotNull
    public static final PorterDuffXfermode toXfermode(@NotNull PorterDuff.Mode mode)
    {
        Intrinsics.checkParameterIsNotNull(mode, "$receiver");
        return new PorterDuffXfermode(mode);
    }
}
