package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PorterDuffExtensionsKt
{
    @NotNull
    public static final PorterDuffColorFilter toColorFilter(@NotNull PorterDuff.Mode receiver$0, int color)
    {
        // A null mode is rejected here, before the filter is built.
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        // The constructor takes the color first and the mode second, the reverse of this method.
        return new PorterDuffColorFilter(color, receiver$0);
    }

    @NotNull
    public static final PorterDuffXfermode toXfermode(@NotNull PorterDuff.Mode receiver$0)
    {
        // A null mode is rejected before the xfermode is built.
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        return new PorterDuffXfermode(receiver$0);
    }
}
