/*
 * Holds marker objects and entry points for coroutine select. select builds a SelectBuilderImpl
 * around the caller's continuation, runs the builder block on it, and returns either the chosen
 * result or the suspension marker. onTimeout converts a millisecond timeout and registers it on an
 * existing builder.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.selects.SelectBuilder;
import kotlinx.coroutines.selects.SelectBuilderImpl;

public final class SelectImplKt {
    /**
     * Each marker is its own Symbol instance, so no two markers are the same object.
     */
    @NotNull
    private static final Object notSelected = new Symbol("NOT_SELECTED");
    @NotNull
    private static final Object alreadySelected = new Symbol("ALREADY_SELECTED");
    @NotNull
    static final Object undecided = new Symbol("UNDECIDED");
    @NotNull
    static final Object resumed = new Symbol("RESUMED");
    @NotNull
    static final SequenceCounter selectOpSequence = new SequenceCounter();
    @NotNull
    public static final Object getALREADY_SELECTED() {
        return alreadySelected;
    }

    /**
     * These methods have empty bodies, so calling them has no effect.
     */
    public static void getALREADY_SELECTED$annotations() {
    }

    @NotNull
    public static final Object getNOT_SELECTED() {
        return notSelected;
    }

    public static void getNOT_SELECTED$annotations() {
    }

    private static void getRESUMED$annotations() {
    }

    private static void getSelectOpSequenceNumber$annotations() {
    }

    private static void getUNDECIDED$annotations() {
    }

    @ExperimentalCoroutinesApi
    public static final <R> void onTimeout_8Mi8wO0(@NotNull SelectBuilder<? super R> selectBuilder, long timeMillis, @NotNull UnaryFunction<? super CoroutineContinuation<? super R>, ? extends Object> block) {
        selectBuilder.onTimeout(DelayKt.toDelayMillis_LRDsOJo(timeMillis), block);
    }

    @Nullable
    public static final <R> Object select(@NotNull UnaryFunction<? super SelectBuilder<? super R>, UnitValue> builder, @NotNull CoroutineContinuation<? super R> uCont) {
        SelectBuilderImpl scope = new SelectBuilderImpl<>(uCont);

        // An exception from the builder block is not thrown here but handed to
        // handleBuilderException on the scope, and the result is still read from the scope
        // afterwards.
        try {
            ((UnaryFunction)builder).invoke(scope);
        } catch (Throwable e) {
            scope.handleBuilderException(e);
        }

        Object result = scope.getResult();
        // Only when the scope reports COROUTINE_SUSPENDED is the debug probe told that uCont
        // suspended; a ready result is returned straight away.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(uCont);
        }

        return result;
    }
    /**
     * Follows the same steps as select, bracketed by InlineMarker.mark calls with 0 and 1 around
     * the body.
     */
    private static final <R> Object select$$forInline(UnaryFunction<? super SelectBuilder<? super R>, UnitValue> builder, CoroutineContinuation<? super R> uCont) {
        InlineMarker.mark(0);
        SelectBuilderImpl scope = new SelectBuilderImpl<>(uCont);

        try {
            ((UnaryFunction)builder).invoke(scope);
        } catch (Throwable e) {
            scope.handleBuilderException(e);
        }

        Object result = scope.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(uCont);
        }

        InlineMarker.mark(1);
        return result;
    }
}
