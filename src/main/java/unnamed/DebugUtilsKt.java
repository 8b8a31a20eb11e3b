/*
 * Builds short identity labels for debug output: an object's simple class name, its identity hash
 * in hex, and a continuation label of the form name@hex that still works when toString() throws.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class DebugUtilsKt {
    @NotNull
    public static final String getClassSimpleName(@NotNull Object $this$classSimpleName) {
        return $this$classSimpleName.getClass().getSimpleName();
    }

    @NotNull
    public static final String getHexAddress(@NotNull Object $this$hexAddress) {
        // Uses the identity hash rather than hashCode(), so an overridden hashCode() does not
        // change the label; e.g. identity hash 255 gives "ff".
        return Integer.toHexString(System.identityHashCode($this$hexAddress));
    }

    @NotNull
    public static final String toDebugString(@NotNull Continuation<?> $this$toDebugString) {
        String debugString;
        // DispatchingContinuation instances print through their own toString() with no address
        // appended.
        if ($this$toDebugString instanceof DispatchingContinuation) {
            debugString = $this$toDebugString.toString();
        } else {
            Object result;
            try {
                // Anything the continuation's toString() throws is captured as a failed Result
                // instead of propagating.
                result = Result.constructor_impl($this$toDebugString + "@" + getHexAddress($this$toDebugString));
            } catch (Throwable e) {
                result = Result.constructor_impl(ResultKt.createFailure(e));
            }

            // fall back to the class name when toString() failed
            debugString = (String) (Result.exceptionOrNull_impl(result) != null
                    ? $this$toDebugString.getClass().getName() + "@" + getHexAddress($this$toDebugString)
                    : result);
        }

        return debugString;
    }
}
