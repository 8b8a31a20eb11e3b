/*
 * Kotlin-style destructuring helpers. component1 returns the width and component2 the height of an
 * android.util.Size, as int, or of a SizeF, as float, and each requires API 21.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.util.Size;
import android.util.SizeF;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RequiresApi;

public final class SizeComponentsKt {
    @RequiresApi(21)
    public static final float component1(@NotNull SizeF size) {
        // Throws an exception naming $receiver when size is null, before any getter runs.
        Intrinsics.checkParameterIsNotNull(size, "$receiver");
        return size.getWidth();
    }

    @RequiresApi(21)
    public static final float component2(@NotNull SizeF size) {
        Intrinsics.checkParameterIsNotNull(size, "$receiver");
        return size.getHeight();
    }

    @RequiresApi(21)
    public static final int component1(@NotNull Size size) {
        Intrinsics.checkParameterIsNotNull(size, "$receiver");
        return size.getWidth();
    }

    @RequiresApi(21)
    public static final int component2(@NotNull Size size) {
        Intrinsics.checkParameterIsNotNull(size, "$receiver");
        return size.getHeight();
    }
}
