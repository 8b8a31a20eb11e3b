/*
 * Live key-set view over a Kotlin MapBuilder. Lookups, size, iteration, clear and removal all go
 * straight to the backing builder, so a change made through this view changes the map, and the
 * reverse. Adding is rejected. removeAll and retainAll check that the builder is still mutable
 * before using the inherited implementations.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapBuilderKeySet<E> extends kotlin.collections.AbstractMutableSet<E> implements Set<E>, KMutableSet {
    @NotNull
    private final MapBuilder<E, ?> backing;

    public MapBuilderKeySet(@NotNull MapBuilder<E, ?> mapBuilder) {
        Intrinsics.checkNotNullParameter(mapBuilder, "backing");

        this.backing = mapBuilder;
    }

    @Override
    public boolean add(E o) {
        // Always throws, because a key alone cannot create a map entry.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // elements is null-checked first, so a null argument fails with a null-parameter error and
        // not UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        backing.clear();
    }

    @Override
    public boolean contains(Object o) {
        return backing.containsKey(o);
    }

    @Override
    public int getSize() {
        return backing.size();
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @NotNull
    @Override
    public Iterator<E> iterator() {
        return backing.keysIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object o) {
        // The key counts as removed only when removeKey returns a non-negative result; a negative
        // result means the key was not present.
        return backing.removeKey$kotlin_stdlib((E) o) >= 0;
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check runs before any element is compared, so a builder that is not
        // mutable throws even when nothing would match.
        backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
