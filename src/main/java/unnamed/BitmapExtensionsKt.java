/*
 * Extension-style helper that wraps a Bitmap in a BitmapDrawable bound to the given Resources,
 * which sets the drawable's density.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BitmapExtensionsKt
{
    @NotNull
    public static final BitmapDrawable toDrawable(@NotNull Bitmap bitmap, @NotNull Resources resources)
    {
        // Both checks throw on null before construction; "$receiver" names the bitmap as the
        // extension receiver.
        Intrinsics.checkParameterIsNotNull(bitmap, "$receiver");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        return new BitmapDrawable(resources, bitmap);
    }
}
