/*
 * Lazily yields the elements of a source iterator whose selector key has not appeared before,
 * keeping the first element for each key. Seen keys build up in a HashSet for the whole life of
 * the iterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

final class DistinctIterator<T, K> extends kotlin.collections.AbstractIterator<T> {
    @NotNull
    private final Iterator<T> source;
    @NotNull
    private final UnaryFunction<T, K> keySelector;
    @NotNull
    private final HashSet<K> seenKeys;

    public DistinctIterator(@NotNull Iterator<? extends T> source, @NotNull UnaryFunction<? super T, ? extends K> keySelector) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (Iterator<T>) source;
        this.keySelector = (UnaryFunction<T, K>) keySelector;
        this.seenKeys = new HashSet<>();
    }

    @Override
    protected void computeNext() {
        T element;
        K key;
        while (this.source.hasNext()) {
             element = this.source.next();
            key=this.keySelector.invoke(element);
            // HashSet.add returns false for a repeated key, so later duplicates are skipped. For
            // example, keys a,b,a,c for elements 1,2,3,4 yield 1,2,4.
            if (this.seenKeys.add(key)) {
                setNext(element);
                return;
            }
        }
        done();
    }

}
