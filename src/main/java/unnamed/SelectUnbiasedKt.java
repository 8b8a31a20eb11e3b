/*
 * Runs a select expression: builder registers its clauses on an unbiased select object tied to the
 * caller's continuation. The method then returns either the selected result or the suspension
 * marker. The second method repeats the same steps between inline markers.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.selects.SelectBuilder;

public final class SelectUnbiasedKt {
  @Nullable
  public static final <R> Object selectUnbiased(
      @NotNull UnaryFunction<? super SelectBuilder<? super R>, UnitValue> builder,
      @NotNull kotlin.coroutines.Continuation<? super R> $completion) {
    UnbiasedSelectBuilderImpl select = new UnbiasedSelectBuilderImpl<>($completion);

    try {
      ((UnaryFunction) builder).invoke(select);
    } catch (Throwable e) {
      // An exception from builder is handed to the select object instead of escaping, and
      // initSelectResult is still called afterwards.
      select.handleBuilderException(e);
    }

    Object result = select.initSelectResult();
    // A COROUTINE_SUSPENDED result means the caller is resumed later through $completion; the
    // debug probe is notified only then, and the marker itself is returned.
    if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      DebugProbesKt.probeCoroutineSuspended($completion);
    }

    return result;
  }

  /**
   * Same sequence as selectUnbiased, bracketed by inline markers 0 and 1.
   */
  private static final <R> Object selectUnbiased$$forInline(
      UnaryFunction<? super SelectBuilder<? super R>, UnitValue> builder,
      kotlin.coroutines.Continuation<? super R> $completion) {
    InlineMarker.mark(0);
    UnbiasedSelectBuilderImpl select = new UnbiasedSelectBuilderImpl<>($completion);

    try {
      ((UnaryFunction) builder).invoke(select);
    } catch (Throwable e) {
      select.handleBuilderException(e);
    }

    Object result = select.initSelectResult();
    if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      DebugProbesKt.probeCoroutineSuspended($completion);
    }

    InlineMarker.mark(1);
    return result;
  }
}
