/*
 * Wraps a source iterable and a key selector, and on each iterator call hands a fresh source
 * iterator and the selector to DistinctIterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedDistinctIterable<T, K> implements TypedIterable<T> {
    private final TypedIterable<T> source;
    private final UnaryFunction<T, K> keySelector;

    public KeyedDistinctIterable(
        @NotNull TypedIterable<? extends T> source,
        @NotNull UnaryFunction<? super T, ? extends K> keySelector
    ) {
        // A null argument fails here, at construction, rather than on first iteration.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");

        // These casts only drop the wildcards: elements are only read from source as T, and
        // keySelector, which accepts any supertype of T, is only applied to them.
        this.source = (TypedIterable<T>) source;
        this.keySelector = (UnaryFunction<T, K>) keySelector;
    }

    @NotNull
    @Override
    public Iterator<T> iterator() {
        // Each call starts over from a new source iterator, so the iterable can be walked more
        // than once if source allows it.
        return new DistinctIterator<>(source.iterator(), keySelector);
    }
}
