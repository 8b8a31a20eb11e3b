/*
 * Defines a coroutine context element that switches some thread state and later restores it. The
 * nested helper class forwards the standard Element operations to the defaults in
 * CoroutineContext.Element.DefaultImpls.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement<S> extends CoroutineContext.Element {
    /**
     * Returns a value of type S, the same type restoreThreadContext takes as oldState, so a caller
     * can hand that value straight back when restoring.
     */
    S updateThreadContext(@NotNull CoroutineContext context);

    void restoreThreadContext(@NotNull CoroutineContext context, S oldState);

    /**
     * Static forwarders let Java implementers reuse the Kotlin default behaviour for fold, get,
     * minusKey and plus instead of writing it again.
     */
    public final class ThreadContextElementKt {
        public static <S, R> R fold(@NotNull ThreadContextElement<S> element, R initial, @NotNull BinaryFunction2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
        }

        @Nullable
        public static <S, E extends CoroutineContext.Element> E get(@NotNull ThreadContextElement<S> element, @NotNull CoroutineContext.Key<E> key) {
            // Returns this element when its key matches, otherwise null, as the default Element
            // lookup does.
            return CoroutineContext.Element.DefaultImpls.get(element, key);
        }

        @NotNull
        public static <S> CoroutineContext minusKey(@NotNull ThreadContextElement<S> element, @NotNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
        }

        @NotNull
        public static <S> CoroutineContext plus(@NotNull ThreadContextElement<S> element, @NotNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(element, context);
        }
    }
}
