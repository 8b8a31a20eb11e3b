/*
 * Holds a private helper that rejects a null function and returns the same object, cast to a
 * function that takes a Continuation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CoroutineHelpersKt {
    @InlineOnly
    @SinceKotlin(
            version = "1.2"
    )
    private static final <R> Function1<Continuation<? super R>, Object> suspend(Function1<? super Continuation<? super R>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return (Function1)block;
    }
}
