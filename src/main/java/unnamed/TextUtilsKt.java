/*
 * Static helpers that null-check a CharSequence through Kotlin intrinsics and then defer to
 * Android TextUtils.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TextUtilsKt {
    public static final boolean isDigitsOnly(@NotNull CharSequence charSequence) {
        // Throws if the argument is null; an empty sequence passes the check, and isDigitsOnly
        // then returns true.
        Intrinsics.checkParameterIsNotNull(charSequence, "$receiver");
        return TextUtils.isDigitsOnly(charSequence);
    }

    public static final int trimmedLength(@NotNull CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$receiver");
        // Counts what remains after dropping leading and trailing chars up to the space code; for
        // example "  ab " gives 2.
        return TextUtils.getTrimmedLength(charSequence);
    }
}
