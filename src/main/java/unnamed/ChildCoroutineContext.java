/*
 * Declares a ThreadContextElement that also supplies copyForChild and mergeForChild, marked with
 * the kotlinx delicate and experimental opt-in annotations. The nested DefaultImpls class gives
 * Java implementers static forms of the CoroutineContext.Element operations. Each one forwards to
 * ThreadContextElement.DefaultImpls with the element as the first argument.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
public interface ChildCoroutineContext<S> extends ThreadContextElement<S> {
    @NotNull
    ChildCoroutineContext<S> copyForChild();

    @NotNull
    CoroutineContext mergeForChild(@NotNull CoroutineContext.Element element);

    /**
     * Kotlin interface defaults reach Java through this holder. An implementing class calls these
     * from its own fold, get, minusKey and plus rather than writing them out.
     */
    public final class DefaultImpls {
        public static <S, R> R fold(@NotNull ChildCoroutineContext<S> childCoroutineContext, R initial, @NotNull BinaryFunction2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return ThreadContextElement.DefaultImpls.fold(childCoroutineContext, initial, operation);
        }

        @Nullable
        public static <S, E extends CoroutineContext.Element> E get(@NotNull ChildCoroutineContext<S> childCoroutineContext, @NotNull CoroutineContext.Key<E> key) {
            return ThreadContextElement.DefaultImpls.get(childCoroutineContext, key);
        }

        @NotNull
        public static <S> CoroutineContext minusKey(@NotNull ChildCoroutineContext<S> childCoroutineContext, @NotNull CoroutineContext.Key<?> key) {
            return ThreadContextElement.DefaultImpls.minusKey(childCoroutineContext, key);
        }

        @NotNull
        public static <S> CoroutineContext plus(@NotNull ChildCoroutineContext<S> childCoroutineContext, @NotNull CoroutineContext coroutineContext) {
            return ThreadContextElement.DefaultImpls.plus(childCoroutineContext, coroutineContext);
        }
    }
}
