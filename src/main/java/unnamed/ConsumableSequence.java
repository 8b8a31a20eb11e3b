/*
 * Wraps a Kotlin sequence so that it can be iterated at most once, across all threads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class ConsumableSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequenceRef;

    public ConsumableSequence(@NotNull Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequenceRef = new AtomicReference<>((Sequence<T>) sequence);
    }

    @NotNull
    @Override
    public Iterator<T> iterator() {
        // getAndSet clears the reference atomically, so only the first caller gets the sequence;
        // every later call sees null and throws.
        Sequence<T> andSet = sequenceRef.getAndSet(null);
        if (andSet == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return andSet.iterator();
    }
}
