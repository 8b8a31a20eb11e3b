/*
 * Generic check of whether a Throwable-consuming function handles type T. The instanceof test
 * returns true for any non-null argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionHandlerKt {
    public static final <T> boolean isHandlerOf(Function1<? super Throwable, Unit> unaryFunction) {
        Intrinsics.reifiedOperationMarker(3, "T");
        return unaryFunction instanceof Object;
    }
}
