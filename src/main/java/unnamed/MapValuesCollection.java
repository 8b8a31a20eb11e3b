/*
 * Exposes the values of a Kotlin MapBuilder as a live collection view. Reads, iteration and
 * removals go straight to the backing builder, so a change made through either one shows in the
 * other. Adding is refused, because a value alone has no key to be stored under. Bulk removals
 * first ask the builder to confirm it is still mutable, then use the inherited implementation,
 * which works through this view's iterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesCollection<V> extends AbstractMutableCollection<V> implements Collection<V>, kotlin.jvm.internal.markers.KMutableCollection {
    @NotNull
    private final MapBuilder<?, V> backing;

    public MapValuesCollection(@NotNull MapBuilder<?, V> mapBuilder) {
        super();
        Intrinsics.checkNotNullParameter(mapBuilder, "backing");
        this.backing = mapBuilder;
    }

    @Override
    public boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends V> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The null check runs before the refusal, so a null argument fails with Kotlin's
        // null-parameter error rather than UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clears the whole backing map, keys included, not just this view.
        this.backing.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.backing.containsValue(obj);
    }

    @NotNull
    public final MapBuilder<?, V> getBacking() {
        return this.backing;
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<V> iterator() {
        return this.backing.valuesIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object obj) {
        // The cast is unchecked and erased, so any object reaches the builder's value removal,
        // which reports whether an entry was removed.
        return this.backing.removeValue$kotlin_stdlib((V) obj);
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Checked up front because the inherited loop may find no match and never touch the
        // builder, which would hide a read-only state behind a plain false.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Same up-front check as removeAll, for the same reason.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }
}
